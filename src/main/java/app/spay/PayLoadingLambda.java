/*
 * Suspend lambda that returns the payment loading text from the localization of the SDK config
 * held by its config provider. It throws SdkErrors.MISSING_CONFIG when that config is null.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayLoadingLambda extends SuspendLambda implements Function2 {
    public final ConfigProvider source;

    public PayLoadingLambda(ConfigProvider configProvider, Continuation continuation) {
        super(2, continuation);
        this.source = configProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PayLoadingLambda(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is used.
        Continuation continuation = (Continuation) obj2;
        return new PayLoadingLambda(this.source, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The provider must be a ConfigSource, and the config is read when the lambda runs, not
        // when it is created.
        SPaySdkConfig config = ((ConfigSource) this.source).config;
        if (config == null) {
            throw SdkErrors.MISSING_CONFIG;
        }
        return config.getLocalization().getPayLoading();
    }
}
