/*
 * Holds the suspended state of ActivityRef.execute and re-enters execute with itself when
 * invokeSuspend runs.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentContinuation2 extends pj.c_2 {

    public Object result;
    public int labelState;
    public ActivityRef activity;

    @NotNull
    public final ActivityRef activityRef;

    public PaymentContinuation2(@NotNull ActivityRef activityRef, @Nullable pj.c_2 continuation) {
        super(continuation);
        this.activityRef = activityRef;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 2 becomes 0x80000002; execute gets
        // null as its first argument.
        labelState |= Integer.MIN_VALUE;
        return activityRef.execute(null, this);
    }
}
