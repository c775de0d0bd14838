/*
 * Suspension frame for ActivityRef.handleResult, keeping owner and flag across suspension points.
 */
package app.spay;

import coroutinesimpl.Continuation2;

public final class FlowContinuation2 extends Continuation2 {
    public boolean flag;
    public int label;
    public final ActivityRef parent;
    public Object result;
    public ActivityRef owner;

    public FlowContinuation2(ActivityRef activityRef, Continuation2 continuation2) {
        super(continuation2);
        this.parent = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored, and handleResult is re-entered with null and false plus
        // this frame.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.parent.handleResult(null, false, this);
    }
}
