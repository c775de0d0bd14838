/*
 * Flow that collects its upstream flow through a MappingCollector wrapped around the downstream
 * collector. The branch fixed at construction picks the MappingCollector mode: 0 uses 4, 1 uses 5,
 * 2 uses 6 and any other value uses 2.
 */
package app.spay;

import m4.MappingCollector;

public final class BranchFlowSource implements tm.i {

    public final int branch;
    public final tm.u1_2 upstream;

    public BranchFlowSource(tm.u1_2 upstreamFlow, int i) {
        this.branch = i;
        this.upstream = upstreamFlow;
    }

    @Override
    public final Object collect(tm.j flowCollector, nj.c_2 continuation) {
        switch (branch) {
            case 0:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 4), continuation);
                    // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends as well;
                    // any other value means collection ended, and jj.b0_2.a is returned in its
                    // place.
                    return b != oj.a_2.COROUTINE_SUSPENDED ? jj.b0_2.a : b;
                }
            case 1:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 5), continuation);
                    return b != oj.a_2.COROUTINE_SUSPENDED ? jj.b0_2.a : b;
                }
            case 2:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 6), continuation);
                    return b != oj.a_2.COROUTINE_SUSPENDED ? jj.b0_2.a : b;
                }
            default:
                {
                    Object b = this.upstream.collect(new MappingCollector(flowCollector, 2), continuation);
                    return b != oj.a_2.COROUTINE_SUSPENDED ? jj.b0_2.a : b;
                }
        }
    }
}
