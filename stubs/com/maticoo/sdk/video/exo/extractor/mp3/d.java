// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player's MP3
// extractor, only the members app.cyviza.listeners.ActivityCallbacks calls.
package com.maticoo.sdk.video.exo.extractor.mp3;

import com.maticoo.sdk.video.exo.extractor.q_2;

public final class d {
    public static q_2[] b() {
        return new q_2[0];
    }

    /** Whether an ID3 frame is one the extractor needs (COMM, TXXX and the like). */
    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
