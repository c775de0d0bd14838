// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo;

/** The player: hands its state to the video listeners. */
public class x_2 {
    public int renderedFrames;

    public void a(A0 listener) {
        renderedFrames++;
        listener.onRenderedFirstFrame();
    }

    public static void a(com.maticoo.sdk.video.exo.metadata.c_2 metadata, A0 listener) {
        // the stand-in's video listener takes only the first-frame event
    }

    public static void a(com.maticoo.sdk.video.exo.text.d cues, A0 listener) {
        // the stand-in's video listener takes only the first-frame event
    }

    public static void a(com.maticoo.sdk.video.exo.video.y_2 size, A0 listener) {
        // the stand-in's video listener takes only the first-frame event
    }

    public static void a(boolean flag, A0 listener) {
        // the stand-in's video listener takes only the first-frame event
    }
}
