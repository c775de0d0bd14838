package observers;

import cancel.Cancelable;

import functions.ActionHandler;
import functions.Callback2;

import helpers.CacheFileHelper;

import java.util.concurrent.atomic.AtomicReference;

import refs.CancelableRefs;

import single.ResultCallback;

/**
 * Observer built from callbacks. Mode 0 observes a completion: first takes the error, second is
 * the action run on completion. Mode 1 observes a single result: first takes the value, second the
 * error. The reference holds the upstream handle; dispose() stops delivery.
 */
public final class ConsumerObserver extends AtomicReference implements ResultCallback, Cancelable {
    public final int mode;
    public final Object first;
    public final Object second;

    public ConsumerObserver(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onSubscribed(Cancelable handle) {
        CancelableRefs.setOnce(this, handle);
    }

    @Override
    public final void onSuccess(Object value) {
        // A completion (mode 0) reaches this observer as a success of its single.
        if (this.mode == 0) {
            onComplete();
            return;
        }
        lazySet(CancelableRefs.DISPOSED);
        try {
            ((Callback2) this.first).accept(value);
        } catch (Throwable e) {
            CacheFileHelper.onUnhandledError(e);
        }
    }

    public final void onComplete() {
        lazySet(CancelableRefs.DISPOSED);
        try {
            ((ActionHandler) this.second).run();
        } catch (Throwable e) {
            CacheFileHelper.onUnhandledError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(CancelableRefs.DISPOSED);
        try {
            ((Callback2) (this.mode == 0 ? this.first : this.second)).accept(error);
        } catch (Throwable e) {
            CacheFileHelper.onUnhandledError(e);
        }
    }

    @Override
    public final void dispose() {
        CancelableRefs.disposeRef(this);
    }

    public final boolean isDisposed() {
        return get() == CancelableRefs.DISPOSED;
    }
}
