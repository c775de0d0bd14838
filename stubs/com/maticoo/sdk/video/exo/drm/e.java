// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.game.GameEventHandler (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.drm;

/** A DRM session. */
public class e {
    /** Tells the dispatcher that a session was acquired in the given state. */
    public static void a(int state, u_2 dispatcher) {
        dispatcher.c(state);
    }
}
