/*
 * Continuation state for a suspending FlowEmitter.emit call, which keeps its label and result
 * between suspensions.
 */
package app.spay;

public final class EmitContinuation extends pj.c_2 {
    public int label;
    public Object result;
    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter flowEmitter, nj.c_2 continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before emit is re-entered with a null value, so emit can tell this
        // resumed call from a fresh one.
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
