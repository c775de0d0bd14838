package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a task's error to its failure listener when run (posted to the main thread).
 */
public final class FailureEvent implements Function0<Unit> {
    public final FailureListener listener;
    public final Throwable error;
    public final int kind;

    public FailureEvent(FailureListener listener, Throwable error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        listener.onFailure(error);
        return Unit.INSTANCE;
    }
}
