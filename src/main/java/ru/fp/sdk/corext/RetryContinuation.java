/*
 * Carries state for EventService.handleEvent across suspensions: each resumption stores the value
 * in result, sets the top bit of label and calls handleEvent again with this object.
 */
package ru.fp.sdk.corext;

import continuation.Continuation2;

public final class RetryContinuation extends Continuation2 {

    public Object result;
    public int label;
    public EventService stateHolder;
    public final EventService owner;

    public RetryContinuation(EventService owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(this);
    }
}
