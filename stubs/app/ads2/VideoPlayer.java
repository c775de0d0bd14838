// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 VideoProgressTask, MediaErrorListener): the SDK's video player over a cached file. Nothing is played here
// unless a caller hands it a MediaPlayer; progress goes to the ad it plays.
package app.ads2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.RandomAccessFile;

public class VideoPlayer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new VideoProgressTask(this, 0);
    public final Runnable bufferStatusRunnable = new VideoProgressTask(this, 1);
    public MediaPlayer mediaPlayer;
    public VideoAd ad;
    public RandomAccessFile cacheFile;
    public int currentPosition;
    public long bufferOffset;
    public long expectedLength = 1L;
    public float bufferThreshold = 0.5f;
    public boolean active;
    public boolean buffered;

    public void onBuffered() {
        buffered = true;
    }

    public void startMediaPlayer() {
        if (mediaPlayer != null) {
            active = true;
            mediaPlayer.start();
            handler.post(progressRunnable);
        }
    }

    public void stop() {
        active = false;
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
