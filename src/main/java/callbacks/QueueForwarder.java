package callbacks;

import app.authorization.Payload;
import app.dispatch6.CallbackQueue;

import kotlin.Result;

/** Hands the outcome of a launched task on to a CallbackQueue: the result, or the failure. */
public final class QueueForwarder implements Payload {
    public final CallbackQueue queue;

    public QueueForwarder(CallbackQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onSuccess(Object result) {
        queue.complete(result);
    }

    @Override
    public void onFailure(Throwable error) {
        queue.complete(new Result.Failure(error));
    }
}
