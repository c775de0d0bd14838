// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable uses.
package com.maticoo.sdk.video.exo;

/** A player listener. */
public interface A {
    void a(E state);

    /** The media metadata for a video listener: the stand-in's video listener takes no metadata. */
    static void a(j0_2 metadata, A0 listener) {
    }

    /** The video size for a video listener: the stand-in's video listener takes no size. */
    static void a(int width, int height, A0 listener) {
    }
}
