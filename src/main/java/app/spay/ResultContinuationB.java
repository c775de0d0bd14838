/*
 * Continuation for PaymentLoader.run. On resume it keeps the value in result, sets the sign bit of
 * label and reenters run with null and itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationB extends ContinuationImpl { 
    
    public Object result;
    public int label;
    public PaymentLoader delegate;
    public final PaymentLoader owner;

    public ResultContinuationB(PaymentLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }

}
