package ru.fp.sdk.corext;

import coroutine.Continuation;
import suspending.ContinuationImpl;

/**
 * Saved state for a suspended checkAndRefresh call. The fields hold values kept across the
 * suspension point.
 */
public final class CheckAndRefreshContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public CacheState source;
    public zm.a_2 sourceLocation;
    public Object result;
    public AccessPointController controller;
    public final AccessPointController this$0;

    public CheckAndRefreshContinuation(AccessPointController accessPointController, Continuation continuation2) {
        super(continuation2);
        this.this$0 = accessPointController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the saved frame.
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return AccessPointController.checkAndRefresh(this.this$0, this);
    }
}
