package cancel;

/**
 * A handle on a running subscription or scheduled task; dispose() stops it and may be called more
 * than once.
 */
public interface Cancelable {
    void dispose();
}
