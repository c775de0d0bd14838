/*
 * Carries state for ReportPayloadBuilder.reportEvent across suspensions: each resumption stores
 * the result, marks label and calls reportEvent again with null and this object.
 */
package ru.fp.sdk.corext;

import continuation.Continuation2;

public final class ConnectContinuation extends Continuation2 {

    public Object result;
    public int label;
    public ReportPayloadBuilder stateHolder;
    public final ReportPayloadBuilder owner;

    public ConnectContinuation(ReportPayloadBuilder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportEvent(null, this);
    }
}
