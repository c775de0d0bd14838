// Stand-in for an ad SDK's internals (not served by any registry): the video player
// thread and its handler, which takes the surface and listener messages.
package player;

import android.os.Handler;
import android.os.HandlerThread;

public class VideoPlayer {
    private HandlerThread thread;
    private Handler handler;

    /** Starts the player thread once. */
    public static void prepare(VideoPlayer player) {
        synchronized (player) {
            if (player.thread == null) {
                player.thread = new HandlerThread("VideoPlayer");
                player.thread.start();
                player.handler = new Handler(player.thread.getLooper());
            }
        }
    }

    public static Handler getHandler(VideoPlayer player) {
        return player.handler;
    }
}
