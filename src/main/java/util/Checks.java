package util;

/**
 * State checks that throw when a condition does not hold.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
