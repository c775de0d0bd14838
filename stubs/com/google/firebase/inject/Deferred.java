// Stand-in for Firebase (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.google.firebase.inject;

/** A dependency that may become available later. */
public interface Deferred {
    /** Told once the dependency is there. */
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
