package ru.fp.sdk.corext;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Resume frame for sendRequest; savedRef holds the value carried across suspension.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableStateFlow savedRef;
    public final FlowDispatcher owner;

    public OwnerContinuation(FlowDispatcher flow, Continuation cont) {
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
