// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.extractor.mp4;

/** Filters the tracks of an mp4 file. */
public class o_2 {
    public Object a(x_2 track) {
        return track;
    }
}
