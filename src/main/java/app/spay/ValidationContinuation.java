/*
 * Resume object for BnplStep.checkValidation: invokeSuspend stores the delivered value in result,
 * sets the sign bit of label, then re-enters checkValidation with null and itself.
 */
package app.spay;

import coroutineimpl.ContinuationImpl;

public final class ValidationContinuation extends ContinuationImpl {
    public final BnplStep coordinator;
    public int label;
    public BnplStep pending;
    public Object result;

    public ValidationContinuation(BnplStep bnplCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = bnplCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.checkValidation(null, this);
    }
}
