package bo;

/**
 * Argument and state checks that throw when a condition does not hold.
 */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void t(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
