package ru.fp.sdk.corext;

import coroutine.Continuation;
import flow.Flow;
import flow.FlowCollector;
import flow.StateFlowImpl;
import intrinsics.CoroutineSingletons;
import m4.MappingCollector;

/**
 * Flow over a single StateFlowImpl. kind chooses which MappingCollector mode wraps the downstream
 * collector.
 */
public final class StateFlowSource implements Flow {
    public final int kind;
    public final tm.f1_2 source;

    public StateFlowSource(tm.f1_2 flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kinds do not map to modes in order: 0→14, 1→15, 2→17, 3→16, 4→18, anything else→13.
        // Whatever collect returns is discarded, and the caller always sees COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 0:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 14), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 17), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 16), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                ((StateFlowImpl) this.source).collect(new MappingCollector(flowCollector, 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
