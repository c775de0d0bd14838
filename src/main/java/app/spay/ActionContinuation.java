/*
 * Resume object for ActivityRef.performAction: invokeSuspend stores the delivered value in result,
 * sets the sign bit of label while keeping its other bits, then re-enters performAction with null
 * and itself.
 */
package app.spay;

import coroutineimpl.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public final ActivityRef coordinator;
    public int label;
    public ActivityRef pending;
    public Object result;

    public ActionContinuation(ActivityRef activityRefCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = activityRefCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.performAction(null, this);
    }
}
