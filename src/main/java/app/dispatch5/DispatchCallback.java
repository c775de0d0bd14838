package app.dispatch5;

/**
 * Takes the one outcome of a store request: its result, or the error it failed with.
 */
public interface DispatchCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
