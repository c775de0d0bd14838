/*
 * Turns the SDK's callback-based start-up into a suspending call. initialize wraps the caller's
 * continuation in a cancellable one and checks the context and identifiers. It then either resumes
 * at once with a Failure or launches an SdkInitializationTask in the shared scope, carrying an
 * InitCallback2 that resumes later.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import java.util.Map;

public final class MaticooInitializer {
    public final MaticooInitState scope;

    public MaticooInitializer(MaticooInitState scope) {
        this.scope = scope;
    }

    // Suspends until the SDK reports the initialization result.
    public final Object initialize(Context context, Map localExtras, kotlin.coroutines.Continuation continuation) {
        Object result;
        // Resume mode 1 is the cancellable mode. The continuation is prepared before any branch
        // below can resume it.
        kotlinx.coroutines.CancellableContinuationImpl info = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        info.initCancellability();
        if (!(context instanceof Activity)) {
            result = new MediatedAdapterInitializationResult.Failure(2, "Context is not Activity");

            if (info.isActive()) {
                info.resumeWith(result);
            }
        } else {
            MediatedAdapterInitializationResult.Failure error;
            try {
                // For initialization the extras go in the second slot of PlacementParams, with an
                // empty first map. The load paths fill these two slots with localExtras and
                // serverExtras.
                PlacementParams params = new PlacementParams(kotlin.collections.MapsKt.emptyMap(), localExtras);
                MaticooIdentifiers keys = params.getPlacementKeys();

                if (keys != null) {
                    MaticooInitState scope = this.scope;
                    Activity activity = (Activity) context;
                    String appKey = keys.getAppKey();
                    InitCallback2 callback = new InitCallback2(info);

                    kotlinx.coroutines.BuildersKt.launch(scope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SdkInitializationTask(scope, callback, activity, appKey, null));
                } else {
                    error = new MediatedAdapterInitializationResult.Failure(2, "Maticoo identifiers are null");

                    if (info.isActive()) {
                        info.resumeWith(error);
                    }
                }
            } catch (Throwable cause) {
                if (info.isActive()) {
                    String localizedMessage = cause.getLocalizedMessage();
                    // Code 0 marks unexpected exceptions, while code 2 marks the validation
                    // failures above. A null localized message falls back to a fixed text.
                    result = new MediatedAdapterInitializationResult.Failure(0,
                            localizedMessage == null ? "Failed to initialize Maticoo SDK" : localizedMessage);
                    info.resumeWith(result);
                }
            }
        }
        // With an Application context, for example, the Failure was already resumed above, so it
        // is returned directly. Otherwise this returns the suspension marker until InitCallback2
        // resumes.
        return info.getResult();
    }
}
