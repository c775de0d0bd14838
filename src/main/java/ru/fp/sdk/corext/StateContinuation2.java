package ru.fp.sdk.corext;

/**
 * Resume frame for CollectorAdapter.run; keeps the monitor state and reference across suspension.
 */
public final class StateContinuation2 extends pj.c_2 {
    public PhoneStateMonitor savedState;
    public Object result;
    public int label;
    public zm.c_2 savedRef;
    public final CollectorAdapter owner;

    public StateContinuation2(CollectorAdapter owner, nj.c_2 $completion) {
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
