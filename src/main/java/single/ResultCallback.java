package single;

import cancel.Cancelable;

/**
 * Receives one subscription handle, then exactly one result or one error.
 */
public interface ResultCallback {
    void onSubscribed(Cancelable handle);

    void onSuccess(Object value);

    void onError(Throwable error);
}
