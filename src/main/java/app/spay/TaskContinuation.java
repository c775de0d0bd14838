/*
 * Continuation frame for FraudMonViewModel.loadFormState. When resumed, it stores the delivered
 * result, sets the sign bit of stateFlags and calls loadFormState again with itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {

    public final FraudMonViewModel task;
    public int stateFlags;
    public Object value;

    public TaskContinuation(FraudMonViewModel task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.task.loadFormState(this);
    }
}
