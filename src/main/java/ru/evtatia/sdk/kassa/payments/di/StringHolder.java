/*
 * Holds a single String, possibly null, in a final field set once.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
