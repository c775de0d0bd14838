/*
 * Wraps another Retrofit call so that enqueue hands the delegate a MultiTaskHolder of kind 9 built
 * from the callback and this wrapper. The other Call methods pass straight to the delegate.
 */
package http;

import app.sdk.internal.MultiTaskHolder;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose callbacks run on the given executor; the wrapped call in `cancellation` does the
 * work (Retrofit's executor callback call).
 */
public final class ExecutorServiceCall implements Call {
    public final Executor callbackExecutor;
    /**
     * Holds the delegate call; every method except enqueue and clone forwards to it unchanged.
     */
    public final Call cancellation;

    public ExecutorServiceCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.cancellation = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        // The callback is checked before it is wrapped, so a null fails at once with this message
        // instead of reaching the delegate.
        Objects.requireNonNull(callback, "callback == null");
        cancellation.enqueue(new MultiTaskHolder(9, callback, this));
    }

    @Override
    public boolean isExecuted() {
        return cancellation.isExecuted();
    }

    @Override
    public Response execute() throws IOException {
        return cancellation.execute();
    }

    @Override
    public void cancel() {
        cancellation.cancel();
    }

    @Override
    public boolean isCanceled() {
        return cancellation.isCanceled();
    }

    @Override
    public Call clone() {
        // A Retrofit call runs only once, so the copy wraps a clone of the delegate, keeping the
        // same executor, and gets its own unexecuted call.
        return new ExecutorServiceCall(callbackExecutor, cancellation.clone());
    }

    @Override
    public Request request() {
        return cancellation.request();
    }

    @Override
    public Timeout timeout() {
        return cancellation.timeout();
    }
}
