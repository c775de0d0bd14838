/*
 * Resume state for SourceFlow.collectSource: each resumption records the value in result, sets the
 * sign bit of resumeFlags and calls collectSource again with itself.
 */
package app.spay;

public final class SourceFlowContinuation extends pj.c_2 {

    public final SourceFlow flow;
    public int resumeFlags;
    public Object result;
    public SourceFlow sourceFlow;

    public SourceFlowContinuation(SourceFlow source, pj.c_2 continuation) {
        super(continuation);
        this.flow = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.flow.collectSource(this);
    }
}
