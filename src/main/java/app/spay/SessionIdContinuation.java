/*
 * Continuation frame for SessionIdOwner.fetchSessionId. When resumed, it stores the delivered
 * result, sets the sign bit of stateFlags, and calls fetchSessionId again with a null first
 * argument and itself. The constructor does not set source, sessionIdBody or isSuspended.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.domain.model.response.SessionIdResponseBody;

public final class SessionIdContinuation extends ContinuationImpl {

    public SessionIdOwner source;
    public SessionIdResponseBody sessionIdBody;
    public final SessionIdOwner owner;
    public int stateFlags;
    public Object result;
    public boolean isSuspended;

    public SessionIdContinuation(SessionIdOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchSessionId(null, this);
    }
}
