/*
 * Holds off one of three composable calls that take a BoxScope and a changed int, and runs it when
 * invoke receives the Composer and the changed-flags Integer. The index chosen at construction
 * picks the target.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsCommonKt;

import xj.p_2;

public final class AuthFinishingSuccessContentLambda implements p_2 {
    public final BoxScope scope;
    public final int changed;
    // Selects which composable this lambda invokes
    public final int condition;

    public AuthFinishingSuccessContentLambda(BoxScope scope, int changed, int index) {
        this.condition = index;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Index 0 renders the success screen's progress state, 1 the loading screen's progress
        // relay, and any other index the list item divider.
        switch (condition) {
            case 0:
                return AuthFinishingSuccessScreenKt.renderProgressState(scope, changed, (Composer) composer, (Integer) changedFlags);
            case 1:
                return AuthLoadingScreenKt.progressStateRelay(scope, changed, (Composer) composer, (Integer) changedFlags);
            default:
                return ListItemsCommonKt.invokeListItemDivider(scope, changed, (Composer) composer, (Integer) changedFlags);
        }
    }
}
