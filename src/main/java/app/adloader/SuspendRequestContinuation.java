/*
 * Saved state for a suspended RequestDispatcher.execute call, with a savedDispatcher slot
 * alongside result and label.
 */
package app.adloader;

import continuation.Continuation2;

public final class SuspendRequestContinuation extends Continuation2 {
    public Object result;
    public int label;
    public RequestDispatcher savedDispatcher;
    public final RequestDispatcher owner;

    public SuspendRequestContinuation(RequestDispatcher owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with null, false and null as the leading arguments and this
        // continuation last, after setting the sign bit of label.
        return this.owner.execute(null, false, null, this);
    }
}
