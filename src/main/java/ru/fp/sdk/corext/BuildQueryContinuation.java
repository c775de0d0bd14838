package ru.fp.sdk.corext;

import suspending.ContinuationImpl;

/**
 * Saved state for a suspended buildQuery call. source and sourceLocation keep the two strings
 * across the suspension.
 */
public final class BuildQueryContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public String source;
    public String sourceLocation;
    public Object result;
    public final EventUploader this$0;

    public BuildQueryContinuation(EventUploader eventUploader, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = eventUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before buildQuery is re-entered.
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return EventUploader.buildQuery(this.this$0, null, this);
    }
}
