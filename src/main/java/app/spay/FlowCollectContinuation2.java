/*
 * Saved state for resuming a suspended MappingCollector.emit call, holding its result and label.
 */
package app.spay;

import m4.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowCollectContinuation2(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering emit with a null value marks the call
        // as a resumption from the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
