package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m4.MappingCollector;

/**
 * Flow over a single StateFlowImpl. kind chooses which MappingCollector mode wraps the downstream
 * collector.
 */
public final class StateFlowSource implements Flow {
    public final int kind;
    public final MutableStateFlow source;

    public StateFlowSource(MutableStateFlow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kinds do not map to modes in order: 0→14, 1→15, 2→17, 3→16, 4→18, anything else→13.
        // Whatever collect returns is discarded, and the caller always sees COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 0:
                this.source.collect(new MappingCollector(flowCollector, 14), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new MappingCollector(flowCollector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.source.collect(new MappingCollector(flowCollector, 17), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.source.collect(new MappingCollector(flowCollector, 16), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                this.source.collect(new MappingCollector(flowCollector, 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new MappingCollector(flowCollector, 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
