// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.dictionary.ui.DispatchRunnable and the game's merged callbacks
// (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.audio;

import android.media.AudioTrack;

import com.maticoo.sdk.video.exo.util.i;

/** The audio sink: keeps the current capabilities. */
public class V {
    public l capabilities;

    public void a(l capabilities) {
        this.capabilities = capabilities;
    }

    /** Releases the track (off the playback thread) and then opens the condition. */
    public static void a(AudioTrack track, i released) {
        try {
            track.flush();
            track.release();
        } finally {
            released.d();
        }
    }
}
