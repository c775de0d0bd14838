package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import streams.CompletionListener;

/**
 * Tells a completion listener that the task has finished when run (posted to the main thread).
 */
public final class CompleteEvent implements Function0<Unit> {
    public final CompletionListener listener;

    public CompleteEvent(CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        listener.onComplete();
        return Unit.INSTANCE;
    }
}
