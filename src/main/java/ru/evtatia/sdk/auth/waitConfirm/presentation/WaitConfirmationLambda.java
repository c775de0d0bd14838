/*
 * Wraps one MutableState and a numeric selector so a single Function0 object can stand for four
 * different no-argument callbacks; invoke hands the stored state to whichever static helper the
 * selector picks and returns that helper's result.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.guiCompose.views.tabs.TabBarKt;
import ru.evtatia.sdk.two_fa.utils.ResendTimerButtonKt;

import functions.Function0;

public final class WaitConfirmationLambda implements Function0 {
    public final int classId;
    public final MutableState state;

    @Override
    public final Object invoke() {
        int id = this.classId;
        // Any id other than 0, 1 or 2, for example 3 or -1, falls through to the default branch,
        // so the selector is never rejected.
        switch (id) {
            case 0:
                return PreviewScaffoldContent.hideSheet(this.state);
            case 1:
                return PreviewBoxContent.openSheet(this.state);
            case 2:
                return TabBarKt.updateState(this.state);
            default:
                return ResendTimerButtonKt.setStateTrue(this.state);
        }
    }

    public WaitConfirmationLambda(int classId, MutableState mutableState) {
        this.classId = classId;
        this.state = mutableState;
    }
}
