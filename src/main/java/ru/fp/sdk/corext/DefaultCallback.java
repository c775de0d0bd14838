/*
 * Supplies one shared Callback instance with no members of its own, reached through INSTANCE.
 */
package ru.fp.sdk.corext;

public final class DefaultCallback implements Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
