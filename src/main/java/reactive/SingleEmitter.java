/*
 * Delivers at most one terminal signal, success or error, to a ResultCallback. The inherited
 * reference holds null, a Cancelable resource, or the DISPOSED marker. getAndSet on it picks a
 * single winner, and the displaced resource is disposed after the callback runs.
 */
package reactive;

import cancel.Cancelable;

import errors.ErrorFactory;

import helpers.CacheFileHelper;

import java.util.concurrent.atomic.AtomicReference;

import refs.CancelableRefs;

import single.ResultCallback;

public final class SingleEmitter extends AtomicReference implements Cancelable {

    public final ResultCallback downstream;

    public SingleEmitter(ResultCallback observer) {
        this.downstream = observer;
    }

    public final void emitSuccess(Object value) {
        Object current = this.get();
        CancelableRefs disposed = CancelableRefs.DISPOSED;
        if(current != disposed) {
            // getAndSet makes the terminal step atomic: of two racing calls, only one sees a
            // previous value other than DISPOSED and notifies downstream.
            Cancelable previous = (Cancelable)this.getAndSet(disposed);
            if(previous != disposed) {
                ResultCallback downstream = this.downstream;
                try {
                    // A null value is turned into an error instead of being passed on.
                    if(value == null) {
                        downstream.onError(ErrorFactory.nullPointer("onSuccess called with a null value."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    if(previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    public final void emitError(Throwable error) {
        Object current = this.get();
        CancelableRefs disposed = CancelableRefs.DISPOSED;
        if(current != disposed) {
            Cancelable previous = (Cancelable)this.getAndSet(disposed);
            if(previous != disposed) {
                try {
                    this.downstream.onError(error);
                } finally {
                    if(previous != null) {
                        previous.dispose();
                    }

                }

                return;
            }
        }

        // This is reached when the emitter has already finished or been disposed. For example,
        // with emitSuccess then emitError, the second call sees DISPOSED, so the error goes to the
        // global hook rather than being lost.
        CacheFileHelper.onUnhandledError(error);
    }

    @Override
    public final void dispose() {
        CancelableRefs.disposeRef(this);
    }

    @Override
    public final String toString() {
        // Yields "SingleEmitter{" plus the text of the current reference value, then "}".
        String name = SingleEmitter.class.getSimpleName();
        String text = super.toString();
        return androidx.recyclerview.widget.ConcatSteps.concat(name, "{", text, "}");
    }
}
