package reactive;

import cancel.Cancelable;

/**
 * Receives a subscription handle, then completion or one error.
 */
public interface CompletableObserver {
    void onSubscribe(Cancelable disposable);

    void onComplete();

    void onError(Throwable error);
}
