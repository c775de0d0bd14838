/*
 * Carries state for ReceiverRegistrar.registerPrimary across suspensions: each resumption stores
 * the value in result, sets the top bit of label and calls registerPrimary with two nulls and this
 * object.
 */
package ru.fp.sdk.corext;

import continuation.Continuation2;
import app.device.ResultHolder;

public final class SyncContinuation extends Continuation2 {

    public  Object result;
    public  int label;
    public  ResultHolder stateHolder;
    public final ReceiverRegistrar owner;

    public SyncContinuation(ReceiverRegistrar owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerPrimary(null, null, this);
    }
}
