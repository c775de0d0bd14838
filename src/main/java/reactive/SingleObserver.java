package reactive;

import cancel.Cancelable;

/**
 * Receives a subscription handle, then one value or one error.
 */
public interface SingleObserver {
    void onSubscribe(Cancelable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
