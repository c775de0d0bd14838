/*
 * Saved state for resuming a suspended ResultOwner.process call.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public ResultOwner state;
    public final ResultOwner owner;

    public ResultContinuation4(ResultOwner resultOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the re-entered process call, made with a null argument, as a
        // resumption from the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
