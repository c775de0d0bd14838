/*
 * Continuation for a suspending FlowProcessor.process call. On resume, it saves the result and
 * sets the sign bit of label as the resumption flag. It then re-enters process with itself, so the
 * processor continues from its saved state.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public final FlowProcessor processor;
    public FlowProcessor processorRef;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }

    public ResultContinuation2(FlowProcessor flowProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }
}
