/*
 * Compose content lambda for EsiaActivity that reads the activity's view model, builds submit and
 * dismiss handlers bound to the activity, and passes all three to EsiaController. Each handler is
 * stored in a remembered slot and rebuilt only when the activity instance changes or the slot is
 * still empty, so recompositions reuse the same callback objects.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlin.Unit;

import reflect.KFunction;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaControllerKt;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class EsiaActivityContent implements Function2 {
    public final EsiaActivity activity;

    public EsiaActivityContent(EsiaActivity esiaActivity) {
        this.activity = esiaActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits equal 2 and the composer reports skipping, the whole group is
        // skipped, so neither handlers nor the controller run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1733910131, changed, -1, "ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity.onCreate.<anonymous>.<anonymous> (EsiaActivity.kt:38)");
            }
            RuntimeViewModel onActionHandler = this.activity.getViewModel();
            EsiaActivity esiaActivity = this.activity;
            // Each startReplaceGroup must be matched by endReplaceGroup. The submit and dismiss
            // handlers sit in separate keyed groups so their remembered slots stay apart.
            composer.startReplaceGroup(-1280058757);
            boolean invalidateCache = composer.changedInstance(esiaActivity);
            Object it = composer.rememberedValue();
            if (invalidateCache || it == Composer.Companion.getEmpty()) {
                it = new EsiaSubmitHandler(esiaActivity);
                composer.updateRememberedValue(it);
            }
            KFunction esiaSubmitHandler = (KFunction) it;
            composer.endReplaceGroup();
            Function1 submitCallback = (Function1) esiaSubmitHandler;
            EsiaActivity esiaActivity2 = this.activity;
            composer.startReplaceGroup(-1280057385);
            boolean invalidateCache2 = composer.changedInstance(esiaActivity2);
            Object it2 = composer.rememberedValue();
            if (invalidateCache2 || it2 == Composer.Companion.getEmpty()) {
                it2 = new EsiaDismissHandler(esiaActivity2);
                composer.updateRememberedValue(it2);
            }
            KFunction esiaDismissHandler = (KFunction) it2;
            composer.endReplaceGroup();
            // The controller receives 0 as its changed argument instead of this lambda's own
            // flags.
            EsiaControllerKt.EsiaController(onActionHandler, submitCallback, (Function0) esiaDismissHandler, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skip path and the render path return Unit.
        return Unit.INSTANCE;
    }
}
