package ru.fp.sdk.corext;

import suspending.ContinuationImpl;

/**
 * Saved state for a suspended fetchRecord call. The sign bit in the state field marks a
 * resumption.
 */
public final class FetchContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public Object result;
    public RecordMapper mapper;
    public final RecordMapper this$0;

    public FetchContinuation(RecordMapper recordMapper, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = recordMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return this.this$0.fetchRecord(0, this);
    }
}
