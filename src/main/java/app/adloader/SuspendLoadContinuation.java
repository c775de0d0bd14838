/*
 * Saved state for a suspended ResultSource.load call. Resuming stores the result, sets the sign
 * bit of label and re-enters load with itself.
 */
package app.adloader;

import continuation.Continuation2;

public final class SuspendLoadContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ResultSource owner;

    public SuspendLoadContinuation(ResultSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
