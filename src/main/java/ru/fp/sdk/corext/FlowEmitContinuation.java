package ru.fp.sdk.corext;

/**
 * Resume frame for the collector's emit; its saved state lives in these fields.
 */
public final class FlowEmitContinuation extends pj.c_2 {
    public int label;
    public Object result;
    public final m4.g_2 collector;

    public FlowEmitContinuation(m4.g_2 acc, nj.c_2 block) {
        super(block);
        this.collector = acc;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
