// Stand-in for an InMobi SDK internal (not served by any registry), written from its callers (app.ads2 CompletionListener,
// MediaErrorListener): InMobi's video view; its player's completion and errors end playback.
package com.inmobi.media;

import android.media.MediaPlayer;

public class l9_2 {
    public boolean completed;
    public int lastError;

    public static void a(l9_2 view, MediaPlayer player) {
        view.completed = true;
    }

    public static boolean a(l9_2 view, MediaPlayer player, int what, int extra) {
        view.lastError = what;
        return true;
    }
}
