package ru.fp.sdk.corext;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Resume frame for SdkBootstrap.activate; savedRef survives the suspension.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Mutex savedRef;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that activate is resuming from this frame.
        this.label |= Integer.MIN_VALUE;
        return SdkBootstrap.activate(this);
    }

    public SuspendContinuation(Continuation block) {
        super(block);
    }
}
