// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.util;

/** The clock of the player. */
public class f {
    public long a() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
