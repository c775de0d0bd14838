/*
 * Bundles a boolean and a target object so that one later invoke() call runs one of four helper
 * calls, chosen by variant. The first constructor always sets variant 3, which sends a SessionType
 * target to the confirmation-help handler. The second constructor takes the variant from its
 * caller and stores an a_2 target for the check or switch helpers.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpControllerKt;
import ru.evtatia.sdk.two_fa.domain.SessionType;

import xj.a_2;

public final class ItemActionLambda implements a_2 {
    // Selects which action invoke() runs
    public final int variant;
    public final Object target;
    public final boolean flag;

    public ItemActionLambda(SessionType sessionType, boolean flag) {
        this.variant = 3;
        this.target = sessionType;
        this.flag = flag;
    }

    /**
     * Callers must pass 0, 1 or 2 here, because any other value sends the stored a_2 into the
     * SessionType cast in invoke().
     */
    public ItemActionLambda(boolean flag, a_2 action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                result = ItemCheckViewKt.invokeIfChecked(flag, (a_2) target);
                break;
            case 1:
                result = ItemSwitchViewKt.invokeHtmlIfEnabled(flag, (a_2) target);
                break;
            case 2:
                result = ItemSwitchViewKt.invokeIfEnabled(flag, (a_2) target);
                break;
            // Every variant other than 0, 1 and 2 reaches this branch, so only SessionType targets
            // from the first constructor fit its cast.
            default:
                result = ConfirmationHelpControllerKt.onConfirmationHelpAction((SessionType) target, flag);
                break;
        }
        return result;
    }
}
