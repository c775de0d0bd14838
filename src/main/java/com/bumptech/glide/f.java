package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import app.dispatch3.Disposable;
import app.dispatch5.Observer;
import app.dispatch5.SingleSource;
import app.dispatch6.CallbackQueue;

import kotlin.Result;

/**
 * Checks of the dependency graph.
 */
public class f {

    /** The provider itself, as the caller's provider type; a missing one is an error in the graph. */
    @SuppressWarnings("unchecked")
    public static <T> T j(Object provider) {
        if (provider == null) {
            throw new NullPointerException("provider == null");
        }
        return (T) provider;
    }

    /** A task (CallbackQueue kind 1) that takes the source's one result or error. */
    public static CallbackQueue d(SingleSource source) {
        CallbackQueue queue = new CallbackQueue(1);
        source.subscribe(new QueueObserver(queue));
        return queue;
    }

    /** Completes its task with the source's outcome. */
    static final class QueueObserver implements Observer {
        final CallbackQueue queue;

        QueueObserver(CallbackQueue queue) {
            this.queue = queue;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        @Override
        public void onSuccess(Object value) {
            queue.complete(value);
        }

        @Override
        public void onError(Throwable error) {
            queue.complete(new Result.Failure(error));
        }
    }

    /** Starts the activity of intent from any context; listener is the caller's result listener. */
    public static void C(Context context, Intent intent, Object listener) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
