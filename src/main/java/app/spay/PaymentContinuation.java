package app.spay;

import coroutines.Continuation2;

// Suspend state for ActivityRef; the high bit of state marks a resumed call
public final class PaymentContinuation extends Continuation2 {
    public final ActivityRef owner;
    public int state;
    public Object result;
    public ActivityRef source;

    public PaymentContinuation(ActivityRef activityRef, Continuation2 continuation2) {
        super(continuation2);
        this.owner = activityRef;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters handle with a null first argument; the stored result and flagged state carry
        // the resumption.
        return this.owner.handle(null, this);
    }
}
