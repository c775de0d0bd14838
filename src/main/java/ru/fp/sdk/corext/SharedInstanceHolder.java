/*
 * Exposes one shared instance as a ListenerMarker; the class holds no state.
 */
package ru.fp.sdk.corext;

public final class SharedInstanceHolder implements ListenerMarker {

    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

    public SharedInstanceHolder() {
    }
}
