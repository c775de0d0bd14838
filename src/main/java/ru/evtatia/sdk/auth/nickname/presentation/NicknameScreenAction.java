/*
 * Wraps a RuntimeViewModel and a string as a no-argument callback whose kind picks the target.
 * Kind 0 runs the nickname screen handler; any other value sends the string as an action through
 * SbpConfirmationActions.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationActions;
import ru.evtatia.sdk.march.RuntimeViewModel;

import xj.Function0;

public final class NicknameScreenAction implements Function0 {
    // selects which action is invoked
    public final int kind;
    public final RuntimeViewModel viewModel;
    public final String value;

    public NicknameScreenAction(RuntimeViewModel runtimeViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = runtimeViewModel;
        this.value = str;
    }

    @Override // xj.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NicknameControllerKt.NicknameScreen$lambda$2$lambda$0(this.viewModel, this.value);
            // Every non-zero kind reaches this branch, not only 1.
            default:
                return SbpConfirmationActions.sendAction(this.viewModel, this.value);
        }
    }
}
