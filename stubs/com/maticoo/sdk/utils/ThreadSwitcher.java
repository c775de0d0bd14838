// Stand-in for the Maticoo SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.maticoo.sdk.utils;

/** Runs work on the SDK's threads. */
public final class ThreadSwitcher {
    /** Gives a value on the thread it is asked on. */
    public interface Supplier {
        Object get();
    }
}
