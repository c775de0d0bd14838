/*
 * Media error handler whose integer type picks the behaviour at construction. Type 0 treats the
 * target as a VideoPlayer, stops it if active and reports the error as handled. Any other type
 * hands the error to l9_2.a with the same arguments.
 */
package app.ads2;

import android.media.MediaPlayer;

import com.inmobi.media.l9_2;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object target;

    public MediaErrorListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                if (videoPlayer.active) {
                    videoPlayer.stop();
                    // Returning true in both branches tells MediaPlayer the error was handled, so
                    // its completion listener is not called afterwards.
                    return true;
                }
                return true;
            default:
                return l9_2.a((l9_2) this.target, mediaPlayer, i, i2);
        }
    }
}
