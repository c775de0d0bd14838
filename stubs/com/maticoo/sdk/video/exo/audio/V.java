// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.maticoo.sdk.video.exo.audio;

import android.media.AudioTrack;

import com.maticoo.sdk.video.exo.util.i;

public final class V {
    private V() {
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
