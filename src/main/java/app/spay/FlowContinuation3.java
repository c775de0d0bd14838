/*
 * Resume object for FlowStep.proceed: invokeSuspend stores the delivered value in result, sets the
 * sign bit of label while keeping its other bits, then re-enters proceed with itself.
 */
package app.spay;

import coroutineimpl.ContinuationImpl;

public final class FlowContinuation3 extends ContinuationImpl {
    public final FlowStep coordinator;
    public int label;
    public FlowStep pending;
    public Object result;

    public FlowContinuation3(FlowStep flowContinuationCallCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = flowContinuationCallCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.proceed(this);
    }
}
