package reactive;

import cancel.Cancelable;

import functions.Callback2;

import single.ResultCallback;

/**
 * Passes a single's signals on to downstream; an error is first handed to a side callback
 * (DialogSource action 0). When the side callback throws too, downstream gets that error with the
 * first one suppressed in it.
 */
public final class ErrorSideCallback implements ResultCallback {
    public final ResultCallback downstream;
    public final Callback2 onError;

    public ErrorSideCallback(ResultCallback downstream, Callback2 onError) {
        this.downstream = downstream;
        this.onError = onError;
    }

    @Override
    public void onSubscribed(Cancelable handle) {
        this.downstream.onSubscribed(handle);
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        Throwable delivered = error;
        try {
            this.onError.accept(error);
        } catch (Throwable e) {
            e.addSuppressed(error);
            delivered = e;
        }
        this.downstream.onError(delivered);
    }
}
