package ru.fp.sdk.corext;

import coroutine.Continuation;
import suspending.ContinuationImpl;

/**
 * Saved state for a suspended refreshCache call. The fields keep the source and location across
 * the suspension.
 */
public final class RefreshCacheContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public CacheState source;
    public zm.a_2 sourceLocation;
    public Object result;
    public TimedCacheRefresher refresher;
    public final TimedCacheRefresher this$0;

    public RefreshCacheContinuation(TimedCacheRefresher timedCacheRefresher, Continuation continuation2) {
        super(continuation2);
        this.this$0 = timedCacheRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before refreshCache is entered again.
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return TimedCacheRefresher.refreshCache(this.this$0, this);
    }
}
