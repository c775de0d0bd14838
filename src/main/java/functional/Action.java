package functional;

/**
 * A functional interface (callback) that performs some action.
 */
public interface Action {

    /**
     * Runs the action.
     */
    void run();
}
