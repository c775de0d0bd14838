package ru.fp.sdk.corext;

import java.util.List;

import suspending.ContinuationImpl;

/**
 * Saved state for a suspended cleanupStale call. The sign bit set on resume marks a resumption,
 * not a first call.
 */
public final class CleanupStaleContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public List clientRecord;
    public Object result;
    public SyncController controller;
    public final SyncController this$0;

    public CleanupStaleContinuation(SyncController syncController, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = syncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Must be set before re-entering cleanupStale.
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return this.this$0.cleanupStale(this);
    }
}
