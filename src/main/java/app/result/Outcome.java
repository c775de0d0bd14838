package app.result;

import kotlin.Result;

/**
 * A task's result as kotlin boxes it: the value, or a Result.Failure holding the error.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The error inside a Result.Failure value, else null. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
