/*
 * Suspend lambda with three arguments that pairs a Long amount and a String currency into a
 * BnplSum. invoke makes a new instance with the same mode, stores both values on it and runs its
 * body at once. invokeSuspend returns a new BnplSum, or null when the amount is null. Both modes
 * give the same result.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PriceInfoLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Long amount;
    public String currency;
    public final int mode;

    public PriceInfoLambda(
        int steps,
        int mode,
        Continuation continuation
    ) {
        super(steps, continuation);
        this.mode = mode;
    }

    @Override
    public Object invoke(
        Object wrappedAmt, 
        Object currency, 
        Object continuation
    ) {
        switch (mode) {
            default:
                // A new instance for each call keeps each invocation's amount and currency apart
                // and leaves the receiver's own fields untouched.
                PriceInfoLambda instance = new PriceInfoLambda(
                    3, 1, (Continuation) continuation
                );
                // The cast throws if the first argument is not a Long, though null passes.
                instance.amount = (Long) wrappedAmt;
                instance.currency = (String) currency;
                return instance.invokeSuspend(Unit.INSTANCE);
            case  0 :
                PriceInfoLambda instanceB = new PriceInfoLambda(
                    3, 0, (Continuation) continuation
                );
                instanceB.amount = (Long) wrappedAmt;
                instanceB.currency = (String) currency;
                return instanceB.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object primaryAmt) {
        // Throws if the resume value is a failed Result; otherwise that value is ignored, because
        // the inputs come from the fields.
        ResultKt.throwOnFailure(primaryAmt);

        Long amt = this.amount;
        String curr = this.currency;
        BnplSum sum = null;

        switch (mode) {
            default :
                // A null amount gives null, but a null currency is passed through; for example,
                // (1500, null) gives BnplSum(1500, null) and (null, "RUB") gives null.
                return amt != null ? new BnplSum(amt.longValue(), curr) : sum;
            case 0 :
                return amt != null ? new BnplSum(amt.longValue(), curr) : sum;
        }
    }
}
