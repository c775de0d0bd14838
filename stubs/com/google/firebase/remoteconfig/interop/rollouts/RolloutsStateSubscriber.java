// Stand-in for Firebase Remote Config (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) uses.
package com.google.firebase.remoteconfig.interop.rollouts;

/** Told of the rollouts the active config is in. */
public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(Object rolloutsState);
}
