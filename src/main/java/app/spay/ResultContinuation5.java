/*
 * Continuation frame for ActivityRef.resolveState. When resumed, it stores the result, sets the
 * sign bit of stateFlags, and calls resolveState again with a null first argument and itself. The
 * constructor leaves processor null.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {

    public ActivityRef processor;
    public final ActivityRef owner;
    public Object value;
    public int stateFlags;

    public ResultContinuation5(ActivityRef processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolveState(null, this);
    }
}
