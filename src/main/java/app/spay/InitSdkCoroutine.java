/*
 * Builds a two-argument coroutine body around an SDK instance, a context and an init config, with
 * caseIndex choosing one of two bodies. create copies the captured values into a new instance with
 * the same case, and invoke runs that copy's invokeSuspend with Unit. Case 0 does the init work on
 * whatever thread runs it. Case 1 hands a fresh case-0 instance to another call along with the
 * SDK's scope.
 */
package app.spay;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import spay.sdk.SPaySdkApp;
import spay.sdk.api.SPaySdkInitConfig;

public final class InitSdkCoroutine extends SuspendLambda implements Function2 {

    public final int caseIndex;
    public final SPaySdkApp sdkApp;
    public final Context context;
    public final SPaySdkInitConfig config;

    public InitSdkCoroutine(SPaySdkApp sdkApp, Context context, SPaySdkInitConfig config,
                                     Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.sdkApp = sdkApp;
        this.context = context;
        this.config = config;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Any index other than 0 becomes 1 in the copy.
        switch (caseIndex) {
            case 0:
                return new InitSdkCoroutine(this.sdkApp, this.context, this.config, continuation, 0);
            default:
                return new InitSdkCoroutine(this.sdkApp, this.context, this.config, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object cs, Object cont) {
        CoroutineScope cs2 = (CoroutineScope) cs;
        Continuation cont2 = (Continuation) cont;
        switch (caseIndex) {
            // Case 0 discards what invokeSuspend returns and always answers Unit; other cases
            // return invokeSuspend's own result.
            case 0: {
                InitSdkCoroutine coro = (InitSdkCoroutine) this.create(cs2, cont2);
                Unit result = Unit.INSTANCE;
                coro.invokeSuspend(result);
                return result;
            }
            default:
                return ((InitSdkCoroutine) this.create(cs2, cont2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Case 0 prepares the secured storage and caches the config; other cases launch case 0 on the SDK scope.
    @Override
    public Object invokeSuspend(Object input) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(input);
                Context ctx = context;
                SPaySdkApp sdk = sdkApp;
                SPaySdkApp._access$initLocalSecuredSharedPrefs(sdk, ctx);
                SPaySdkApp._access$cacheConfigToSharedPreferences(sdk, config);
                // pendingInit is cleared only after both storage steps return; if either throws,
                // the field stays as it was.
                sdk.pendingInit = null;
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(input);
                SPaySdkApp sdk2 = sdkApp;
                // The case-0 instance gets a null continuation, and the value of this call is what
                // case 1 returns.
                return qm.f0_2.E(sdk2.getScope$SPaySDK_baseRelease(), null, null, new InitSdkCoroutine(sdk2, context, config, null, 0), 3);
            }
        }
    }
}
