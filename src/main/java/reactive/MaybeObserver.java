package reactive;

import cancel.Cancelable;

/**
 * Receives a subscription handle, then one value, completion without a value, or one error.
 */
public interface MaybeObserver {
    void onSubscribe(Cancelable disposable);

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
