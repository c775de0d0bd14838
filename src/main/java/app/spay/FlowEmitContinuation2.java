/*
 * Resume object for MappingCollector.emit: invokeSuspend stores the delivered value in result,
 * sets the sign bit of label while keeping its other bits, then re-enters emit with null and
 * itself.
 */
package app.spay;

import m4.MappingCollector;
import coroutine.Continuation2;
import coroutineimpl.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector mappingCollector;

    public FlowEmitContinuation2(MappingCollector mappingCollector, Continuation2 continuation) {
        super(continuation);
        this.mappingCollector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mappingCollector.emit(null, this);
    }
}
