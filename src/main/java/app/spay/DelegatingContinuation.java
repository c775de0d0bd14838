/*
 * Saved state for resuming a suspended DialogCallback.invoke call, keeping scope, pending
 * callback, session, result and label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public qm.y_2 scope;
    public DialogCallback pending;
    public Object result;
    public int label;
    public Session session;
    public final DialogCallback delegate;

    public DelegatingContinuation(DialogCallback callback, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering invoke with null arguments marks the
        // call as a resumption from this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, null, this);
    }
}
