package ru.fp.sdk.corext;

import coroutine.Continuation;
import suspending.ContinuationImpl;

/**
 * Saved state for a suspended drain call. flag and the source fields survive the suspension.
 */
public final class DrainContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public DeliveryQueue source;
    public zm.c_2 sourceLocation;
    public boolean flag;
    public Object result;
    public final DeliveryQueue this$0;

    public DrainContinuation(DeliveryQueue deliveryQueue, Continuation continuation2) {
        super(continuation2);
        this.this$0 = deliveryQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before drain runs again.
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return this.this$0.drain(false, this);
    }
}
