package helpers;

import android.util.Log;

import cancel.Cancelable;

import observers.ConsumerObserver;

import reactive.SubscribeOnSource;

import single.ResultCallback;
import single.TaskScheduler;

/**
 * A source of one result (or one error). Subclasses produce it in subscribeInternal; subscribeOn
 * moves that work to a scheduler, observeOn moves the delivery.
 */
public abstract class CacheFileHelper {

    /** Error hook for errors that no observer can take any more. */
    public static volatile Object errorHandler;

    /** The cleanup that runs after a client registers (app.util.ActionHandler); null when none is set. */
    public static cleanup.CleanupTask cleanupTask;

    public abstract void subscribeInternal(ResultCallback observer);

    public final void subscribe(ResultCallback observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeInternal(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /** Subscribes with the observer and hands it back, so it can be kept for disposal. */
    public final ResultCallback subscribeWith(ResultCallback observer) {
        subscribe(observer);
        return observer;
    }

    /** Subscribes with a success consumer and an error consumer; the handle stops delivery. */
    public final Cancelable subscribe(Object onSuccess, Object onError) {
        ConsumerObserver observer = new ConsumerObserver(onSuccess, onError, 1);
        subscribe(observer);
        return observer;
    }

    public final CacheFileHelper subscribeOn(TaskScheduler scheduler) {
        return new SubscribeOnSource(this, scheduler, 1);
    }

    public final CacheFileHelper observeOn(TaskScheduler scheduler) {
        return new SubscribeOnSource(this, scheduler, 0);
    }

    public static void onUnhandledError(Throwable error) {
        Object handler = errorHandler;
        if (handler instanceof functions.Callback2) {
            try {
                ((functions.Callback2) handler).accept(error);
                return;
            } catch (Throwable e) {
                Log.e("CacheFileHelper", "error handler failed", e);
            }
        }
        Log.e("CacheFileHelper", "Undeliverable error", error);
    }
}
