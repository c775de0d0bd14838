/*
 * Holds the suspended state of ReceiverManager.subscribe, with savedManager kept across the
 * suspension. Each resume records the result, marks label as resumed and calls subscribe again.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReceiverManager manager;
    public ReceiverManager savedManager;

    public SubscribeContinuation(ReceiverManager receiverManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = receiverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.subscribe(this);
    }
}
