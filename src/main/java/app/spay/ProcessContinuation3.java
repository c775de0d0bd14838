/*
 * Continuation frame for DenyBlockViewModel.loadDenyContent. When resumed, it stores the delivered
 * result, sets the sign bit of stateFlags and calls loadDenyContent again with itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {

    public final DenyBlockViewModel processor;
    public int stateFlags;
    public Object value;

    public ProcessContinuation3(DenyBlockViewModel processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.processor.loadDenyContent(this);
    }
}
