package ru.fp.sdk.corext;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import suspending.ContinuationImpl;

/**
 * Saved state for a suspended j call. The maps, list, iterator and current key keep loop progress
 * across suspensions.
 */
public final class SendPendingContinuation extends ContinuationImpl {
    public Map localMap;
    public Map resultMap;
    public List items;
    public Iterator iterator;
    public PackageKey key;
    public Object result;
    public int stateBits;
    public com.google.firebase.messaging.q_2 messaging;
    public final com.google.firebase.messaging.q_2 this$0;

    public SendPendingContinuation(com.google.firebase.messaging.q_2 owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // stateBits is this frame's state field; its sign bit marks a resumption.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.j(null, this);
    }
}
