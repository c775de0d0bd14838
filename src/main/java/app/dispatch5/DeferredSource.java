package app.dispatch5;

import app.dispatch3.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs its block for each subscriber. A one-argument block gets an emitter (a DispatchCallback) and
 * answers through it; a no-argument block's return value is the result. A throw becomes the error.
 */
public final class DeferredSource implements SingleSource {
    public final Object block;

    public DeferredSource(Object block) {
        this.block = block;
    }

    @Override
    public void subscribe(Observer observer) {
        Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        try {
            if (block instanceof Function1) {
                ((Function1) block).invoke(emitter);
            } else {
                emitter.onSuccess(((Function0) block).invoke());
            }
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }

    /** Passes on only the first outcome, and none after dispose. */
    static final class Emitter implements DispatchCallback, Disposable {
        final Observer observer;
        final AtomicBoolean done = new AtomicBoolean();

        Emitter(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(Object value) {
            if (done.compareAndSet(false, true)) {
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                observer.onError(error);
            }
        }

        @Override
        public void dispose() {
            done.set(true);
        }
    }
}
