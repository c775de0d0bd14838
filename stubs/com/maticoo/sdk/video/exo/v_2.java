// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo;

/** Builds player parts from their configuration. */
public final class v_2 {
    private v_2() {
    }

    public static Object a(o_2 loadControl) {
        return loadControl;
    }

    public static Object a(L0 configuration) {
        return configuration;
    }
}
