package ru.fp.sdk.corext;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Resume frame for CollectorAdapter.run; keeps the monitor state and reference across suspension.
 */
public final class StateContinuation2 extends ContinuationImpl {
    public PhoneStateMonitor savedState;
    public Object result;
    public int label;
    public MutexImpl savedRef;
    public final CollectorAdapter owner;

    public StateContinuation2(CollectorAdapter owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells run it is resuming from label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
