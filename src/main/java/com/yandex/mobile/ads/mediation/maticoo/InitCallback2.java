/*
 * Connects the SDK-initialization LoadListener to a coroutine. Whichever of onError or onSuccess
 * runs resumes the waiting continuation with a Failure or Success result.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

public final class InitCallback2 implements LoadListener {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public InitCallback2(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(int code, String message) {
        MediatedAdapterInitializationResult error = new MediatedAdapterInitializationResult.Failure(code, message);

        // When the continuation is no longer active, the result is dropped. This covers a late or
        // repeated callback, or one that arrives after cancellation, so the continuation is never
        // resumed twice.
        if (continuation.isActive()) {
            continuation.resumeWith(error);
        }
    }

    @Override
    public final void onSuccess() {
        MediatedAdapterInitializationResult success = MediatedAdapterInitializationResult.Success.INSTANCE;

        if (continuation.isActive()) {
            continuation.resumeWith(success);
        }
    }
}
