package signals;

/**
 * Told whether a step (such as the remote config init) succeeded.
 */
public interface StatusListener {
    void c(boolean success);
}
