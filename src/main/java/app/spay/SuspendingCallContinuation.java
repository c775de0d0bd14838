/*
 * Resume object for BnplStep.execute: invokeSuspend stores the delivered value in result, sets the
 * sign bit of label while keeping its other bits, then re-enters execute with itself.
 */
package app.spay;

import coroutineimpl.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final BnplStep coordinator;
    public int label;
    public BnplStep pending;
    public Object result;

    public SuspendingCallContinuation(BnplStep bnplCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = bnplCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.execute(this);
    }
}
