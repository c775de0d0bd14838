/*
 * Continuation for a suspending MappingCollector.emit call. On resume, it records the result and
 * sets the sign bit of label as the resumption flag. It then calls emit again with itself, so the
 * collector continues from its saved state.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public final m4.MappingCollector collector;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public StateFlowEmitContinuation(m4.MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
}
