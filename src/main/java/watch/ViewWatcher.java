package watch;

/**
 * Watches views over time; it reads the clock through getTime.
 */
public interface ViewWatcher {
    long getTime();
}
