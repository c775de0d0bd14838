/*
 * Carries state for FileLocator.collectPaths across suspensions: each resumption stores the
 * incoming value in label, sets the top bit of state and calls collectPaths again with a fixed 0
 * and this object.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;

import continuation.Continuation2;

public final class PollContinuation extends Continuation2 {

    public Holder result;
    public  Object label;
    public  int state;
    public  ArrayList items;
    public final FileLocator owner;

    public PollContinuation(FileLocator owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectPaths(0, this);
    }
}
