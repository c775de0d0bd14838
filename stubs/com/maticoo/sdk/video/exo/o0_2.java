// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo;

import android.util.Pair;

import com.maticoo.sdk.video.exo.source.p_2;

/** Hands media source events to the listener of a period. */
public class o0_2 {
    public p_2 lastLoad;
    public Exception lastError;

    public void a(Pair period, p_2 load) {
        lastLoad = load;
    }

    public void a(Pair period, Exception error) {
        lastError = error;
    }

    /** Period events app.callbacks' PairDispatchRunnable and SourceDispatchRunnable post. */
    public void a(Pair period) {
    }

    public void b(Pair period) {
    }

    public void c(Pair period) {
    }

    public void a(Pair period, com.maticoo.sdk.video.exo.source.k load, p_2 version) {
    }

    public void b(Pair period, com.maticoo.sdk.video.exo.source.k load, p_2 version) {
    }

    public void c(Pair period, com.maticoo.sdk.video.exo.source.k load, p_2 version) {
    }
}
