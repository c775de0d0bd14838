// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.tapjoy;

/** Told of the events of a placement request. */
public interface TJPlacementRequestListener {
    void onContentReady(int result);
}
