/*
 * Continuation for a suspending MappingCollector.emit call. When resumed, it stores the incoming
 * result and sets the sign bit of label to flag the resumption. It then re-enters emit with
 * itself, so the collector resumes from its saved state.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final m4.MappingCollector collector;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public SharedFlowEmitContinuation(m4.MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
}
