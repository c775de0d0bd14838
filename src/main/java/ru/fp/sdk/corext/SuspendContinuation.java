package ru.fp.sdk.corext;

/**
 * Resume frame for SdkBootstrap.activate; savedRef survives the suspension.
 */
public final class SuspendContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public zm.a_2 savedRef;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that activate is resuming from this frame.
        this.label |= Integer.MIN_VALUE;
        return SdkBootstrap.activate(this);
    }

    public SuspendContinuation(nj.c_2 block) {
        super(block);
    }
}
