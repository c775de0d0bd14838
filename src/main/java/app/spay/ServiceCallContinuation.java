/*
 * Continuation for a suspending ServiceCall.call. When resumed, it keeps the result and sets the
 * sign bit of label to mark the resumption. It then calls the service again with itself, so the
 * service continues from its saved state.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public int label;
    public final ServiceCall service;
    public ServiceCall serviceRef;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.call(null, this);
    }

    public ServiceCallContinuation(ServiceCall serviceCall, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceCall;
    }
}
