package app.spay;

import m4.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class BranchFlowSource implements Flow {

    public final int branch;
    public final StateFlow upstream;

    public BranchFlowSource(StateFlow upstreamFlow, int i) {
        this.branch = i;
        this.upstream = upstreamFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // branch picks the MappingCollector mode: 0 gives 4, 1 gives 5, 2 gives 6 and anything
        // else gives 2.
        switch (branch) {
            case 0:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 4), continuation);
                    // Suspension is passed through, and any other upstream result is replaced by
                    // Unit.
                    return b != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : b;
                }
            case 1:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 5), continuation);
                    return b != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : b;
                }
            case 2:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 6), continuation);
                    return b != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : b;
                }
            default:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 2), continuation);
                    return b != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : b;
                }
        }
    }
}
