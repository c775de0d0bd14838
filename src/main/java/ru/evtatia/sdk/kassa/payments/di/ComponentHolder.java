/*
 * Holds one PaymentDependencies bundle in a final field so it travels as one value.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class ComponentHolder {
    public final PaymentDependencies dependencies;

    public ComponentHolder(PaymentDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
