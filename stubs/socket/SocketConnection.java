// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): its
// WebSocket connection: the frame counting and timeout that the socket's event handler drives.
package socket;

import com.google.firebase.database.logging.LogWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SocketConnection {
    public final LogWrapper logger = new LogWrapper("WebSocket");
    public final Executor executor;
    public volatile boolean closed;
    /** Frames of the message being read; null between messages. */
    public List<String> frameReader;
    public int pendingFrames;
    public long lastActivity;

    public SocketConnection(Executor executor) {
        this.executor = executor;
    }

    public void resetTimeout() {
        lastActivity = System.currentTimeMillis();
    }

    public void expectFrames(int count) {
        pendingFrames = count;
        frameReader = new ArrayList<>();
    }

    /** Adds a frame; the last one of a message completes it and clears the reader. */
    public void handleFrame(String frame) {
        frameReader.add(frame);
        pendingFrames--;
        if (pendingFrames == 0) {
            frameReader = null;
        }
    }

    public static void onClosed(SocketConnection connection) {
        connection.closed = true;
        connection.frameReader = null;
    }
}
