package ru.evtatia.sdk.kassa.payments.userAuth;

import base.ResultChecks;
import base.UnitValue;
import coroutine.SuspendContinuation;
import coroutines.SuspendLambda;
import functions.ComposeFunction1;

public final class ResetAuthLambda extends SuspendLambda implements ComposeFunction1 {

    public ResetAuthLambda(SuspendContinuation continuation) {
        super(1, continuation);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new ResetAuthLambda(continuation);
    }

    /**
     * A direct call completes without suspending and always returns AuthIdleState.instance.
     */
    @Override
    public final Object invoke(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        new ResetAuthLambda(continuation);
        ResultChecks.throwOnFailure(UnitValue.INSTANCE);
        return AuthIdleState.instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the same idle state is returned.
        ResultChecks.throwOnFailure(result);
        return AuthIdleState.instance;
    }
}
