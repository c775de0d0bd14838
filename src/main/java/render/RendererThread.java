package render;

/**
 * The frame loop of the game's surface as the game reads it: whether frames are being stepped and
 * when the last one ran (SystemClock.uptimeMillis).
 */
public final class RendererThread {

    public volatile boolean running;

    public volatile long lastFrameTime;

    public final boolean isRunning() {
        return running;
    }
}
