package aj;

import async.CompletionEmitter;

import helpers.CacheFileHelper;

import reactive.SingleEmitter;

import single.ResultCallback;

import tasks.TaskCallback;

/**
 * Runs a task without a result as a stream: its completion reaches the observer as the value
 * TRUE, its error as the error.
 */
public final class CallableTask extends CacheFileHelper {
    public final TaskCallback task;

    public CallableTask(TaskCallback task) {
        this.task = task;
    }

    @Override
    public final void subscribeInternal(ResultCallback observer) {
        final SingleEmitter emitter = new SingleEmitter(observer);
        observer.onSubscribed(emitter);
        try {
            task.execute(new CompletionEmitter() {
                @Override
                public void onComplete() {
                    emitter.emitSuccess(Boolean.TRUE);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.emitError(error);
                }
            });
        } catch (Throwable e) {
            emitter.emitError(e);
        }
    }
}
