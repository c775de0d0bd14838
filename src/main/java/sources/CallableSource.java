package sources;

import functions.Callback2;

import helpers.CacheFileHelper;

import reactive.SingleEmitter;

import single.ResultCallback;

/**
 * A stream whose source is handed an emitter on subscription: the source ends it with a value
 * (or, observed as a completion, with its end) or an error, now or later (e.g. from a dialog).
 */
public final class CallableSource extends CacheFileHelper {
    public final Callback2 source;

    public CallableSource(Callback2 source) {
        this.source = source;
    }

    @Override
    public final void subscribeInternal(ResultCallback observer) {
        SingleEmitter emitter = new SingleEmitter(observer);
        observer.onSubscribed(emitter);
        try {
            source.accept(emitter);
        } catch (Throwable e) {
            emitter.emitError(e);
        }
    }
}
