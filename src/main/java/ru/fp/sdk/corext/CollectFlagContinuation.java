package ru.fp.sdk.corext;

import coroutine.Continuation;
import suspending.ContinuationImpl;

/**
 * Saved state for a suspended collectFlag call. flag and source survive the suspension here.
 */
public final class CollectFlagContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public FlagEntry source;
    public zm.c_2 sourceLocation;
    public Object result;
    public boolean flag;
    public final ValueCollector this$0;

    public CollectFlagContinuation(ValueCollector valueCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        // Re-entry passes false; the saved flag field is kept separately.
        return this.this$0.collectFlag(false, this);
    }
}
