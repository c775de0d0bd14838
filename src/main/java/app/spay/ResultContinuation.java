/*
 * Continuation for PaymentLoader.process. Resuming stores the result, sets the sign bit of label
 * and calls process again with null and itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl { 
    
    public Object result;
    public int label;
    /**
     * Extra PaymentLoader slot that this class never assigns.
     */
    public PaymentLoader delegate;
    public final PaymentLoader owner;

    public ResultContinuation(PaymentLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object suspendFun) {
        this.result = suspendFun;
        this.label |= Integer.MIN_VALUE; 
        return this.owner.process(null, this);
    }

}
