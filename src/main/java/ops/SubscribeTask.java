package ops;

import cancel.Cancelable;

import helpers.CacheFileHelper;

import java.util.concurrent.atomic.AtomicReference;

import refs.CancelableRefs;
import refs.CancelableSlot;

import single.ResultCallback;

/**
 * Subscribes to source when run (on the scheduler that ran it) and passes the result on. The
 * reference holds the upstream handle; slot holds the scheduled run, so disposing stops both.
 */
public final class SubscribeTask extends AtomicReference implements ResultCallback, Cancelable, Runnable {
    public final ResultCallback downstream;
    public final CacheFileHelper source;
    public final CancelableSlot slot = new CancelableSlot();

    public SubscribeTask(ResultCallback downstream, CacheFileHelper source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void run() {
        this.source.subscribe(this);
    }

    @Override
    public final void onSubscribed(Cancelable handle) {
        CancelableRefs.setOnce(this, handle);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void dispose() {
        CancelableRefs.disposeRef(this);
        CancelableRefs.disposeRef(this.slot);
    }
}
