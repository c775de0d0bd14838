package ru.fp.sdk.corext;

/**
 * Resume frame for sendRequest; savedRef holds the value carried across suspension.
 */
public final class OwnerContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public tm.w1_2 savedRef;
    public final FlowDispatcher owner;

    public OwnerContinuation(FlowDispatcher flow, nj.c_2 cont) {
        super(cont);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption, so the null request argument is not used.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}
