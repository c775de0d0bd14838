/*
 * Continuation that re-enters the processor's handleAuth step, keeping the resumed value and a
 * label between suspensions.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import coroutines.Continuation2;

public final class AuthStepContinuation extends Continuation2 {

    public int label;
    public Object result;
    public final AuthProcessor owner;

    public AuthStepContinuation(AuthProcessor owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so 1 becomes Integer.MIN_VALUE + 1, before
        // re-entering with a null first argument.
        this.label = this.label | Integer.MIN_VALUE;
        return AuthProcessor.handleAuth(this.owner, null, this);
    }
}
