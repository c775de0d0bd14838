/*
 * Carries state for ValueCollector.collectResult across suspensions: each resumption stores the
 * incoming value in label, sets the top bit of state and calls collectResult again with this
 * object.
 */
package ru.fp.sdk.corext;

import continuation.Continuation2;
import coroutine.Completion;
import sync.Mutex;

public final class LoadContinuation extends Continuation2 {

    public LocationTracker result;
    public Object label;
    public int state;
    public Mutex stateHolder;
    public final ValueCollector owner;

    public LoadContinuation(ValueCollector owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectResult(this);
    }
}
