/*
 * Saved state for a suspended RequestClient.request call. Resuming stores the result, flags label
 * and calls request again with this continuation.
 */
package app.adloader;

import continuation.Continuation2;

public final class SuspendAdContinuation extends Continuation2 {
    public Object result;
    public int label;
    public RequestClient savedClient;
    public final RequestClient owner;

    public SuspendAdContinuation(RequestClient owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the other bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(this);
    }
}
