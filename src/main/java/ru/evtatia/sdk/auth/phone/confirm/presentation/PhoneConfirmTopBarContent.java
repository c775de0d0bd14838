/*
 * Draws the top-bar help item for the phone confirm screen. Invoke receives a scope, a Composer
 * and a change mask. It either skips the group or shows the help item. The item appears only when
 * the product type is not the excluded one and the UI state is content, and it is disabled while
 * that content is in progress.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ui.compose.TopBarHelpItemKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

public final class PhoneConfirmTopBarContent implements Function3 {
    public final Config.ProductType $productType;
    public final PhoneConfirmUiState $uiState;
    public final Function0 $onHelpClick;

    public PhoneConfirmTopBarContent(Config.ProductType productType, PhoneConfirmUiState uiState, Function0 onHelpClick) {
        this.$productType = productType;
        this.$uiState = uiState;
        this.$onHelpClick = onHelpClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The body is skipped only if the mask masked with 17 equals 16 and the composer reports
        // skipping; for example, a mask of 16 gives 16 and may skip, while a mask of 17 gives 17
        // and always runs.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            // Tracing calls are made only while a trace is active, and the start and end calls
            // always come as a pair around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361811648, $changed, -1, "ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreen.<anonymous>.<anonymous> (PhoneConfirmScreen.kt:80)");
            }
            // For the product type compared here nothing is drawn, but the group still ends
            // normally with no skip.
            if (this.$productType != Config.ProductType.WEBBANKIR) {
                PhoneConfirmUiState uiState = this.$uiState;
                // Loading or other non-content states draw no help item.
                if (uiState instanceof PhoneConfirmUiState.Content) {
                    // The enabled flag is the inverse of isProgress, so the help button cannot be
                    // clicked while a request is in progress.
                    TopBarHelpItemKt.TopBarHelpItem(this.$onHelpClick, !((PhoneConfirmUiState.Content) uiState).isProgress(), $composer, 0);
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when nothing has changed and the composer allows skipping, so the help item
            // keeps its earlier output.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
