package resource;

/**
 * The state of a sign-in operation: loading, or finished with a value or with the exception it
 * failed with.
 */
public final class Outcome {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public final int state;
    public final Object value;
    public final Exception exception;

    private Outcome(int state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static Outcome loading() {
        return new Outcome(LOADING, null, null);
    }

    public static Outcome success(Object value) {
        return new Outcome(SUCCESS, value, null);
    }

    public static Outcome failure(Exception exception) {
        return new Outcome(FAILURE, null, exception);
    }
}
