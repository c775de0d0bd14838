package reactive;

import cancel.Cancelable;

/**
 * Observes a source that gives one value, completes empty, or fails.
 */
public interface MaybeObserver {
    void onSubscribed(Cancelable handle);

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
