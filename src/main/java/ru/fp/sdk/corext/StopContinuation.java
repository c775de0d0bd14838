/*
 * Carries state for AppStateProbe.fetchId across suspensions: each resumption stores the value in
 * result, sets the top bit of label and calls fetchId again with this object.
 */
package ru.fp.sdk.corext;

import continuation.Continuation2;

public final class StopContinuation extends Continuation2 {

    public Object result;
    public int label;
    public AppStateProbe stateHolder;
    public final AppStateProbe owner;

    public StopContinuation(AppStateProbe owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchId(this);
    }
}
