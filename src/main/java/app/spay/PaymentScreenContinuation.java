package app.spay;

import coroutines.Continuation2;

// Suspend state for PaymentScreen; the high bit of state marks a resumed call
public final class PaymentScreenContinuation extends Continuation2 {
    public int state;
    public Object result;
    public final PaymentScreen screen;

    public PaymentScreenContinuation(PaymentScreen paymentScreen, Continuation2 continuation2) {
        super(continuation2);
        this.screen = paymentScreen;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the high bit and leaves every other bit of state as it was. This happens before
        // re-entering execute, with result already stored.
        this.state |= Integer.MIN_VALUE;
        return this.screen.execute(this);
    }
}
