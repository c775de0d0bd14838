package reactive;

import cancel.Cancelable;

/**
 * Observes a source that only completes or fails.
 */
public interface CompletableObserver {
    void onSubscribed(Cancelable handle);

    void onComplete();

    void onError(Throwable error);
}
