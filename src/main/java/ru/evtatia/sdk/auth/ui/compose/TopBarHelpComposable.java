/*
 * Restart callback that stores a Function0, a boolean and changed flags for one of four composable
 * entry points, and dispatches on selector when invoke is called with a Composer. The first
 * constructor fixes selector 2; the second takes it as its last argument. Cases 0 and default call
 * a TopBarHelpItem directly with updated flags, while cases 1 and 2 hand the raw flags and p2 to
 * helpers and return their result.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ru.evtatia.sdk.kassa.payments.threeDS.ByteDecoder2;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarHelpComposable implements Function2 {

    public final Function0 content;
    public final boolean enabled;
    public final int changedFlags;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * The parameters isLoading and onBackClicked are stored as enabled and content, and invoke
     * always takes the recomposeConfirmationHelpScreen branch.
     */
    public TopBarHelpComposable(boolean isLoading, Function0 onBackClicked, int changedFlags) {
        selector = 2;
        enabled = isLoading;
        content = onBackClicked;
        this.changedFlags = changedFlags;
    }

    public TopBarHelpComposable(boolean isLoading, Function0 onBackClicked, int changedFlags, int i) {
        selector = i;
        content = onBackClicked;
        enabled = isLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (selector) {
            case 0:
                TopBarHelpItemKt.TopBarHelpItem(content, enabled, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Unlike cases 0 and default, the raw changedFlags are passed without ORing or
                // updating, and p2 must be an Integer or the cast fails.
                return ByteDecoder2.recompose(content, enabled, changedFlags, (Composer) p, (Integer) p2);
            case 2:
                return ConfirmationHelpScreenKt.recomposeConfirmationHelpScreen(content, enabled, changedFlags, (Composer) p, (Integer) p2);
            default:
                // Same name as case 0 but from the two_fa.utils package, reached by selectors of 3
                // or more and by negative ones.
                ru.evtatia.sdk.two_fa.utils.TopBarHelpItemKt.TopBarHelpItem(content, enabled, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

}
