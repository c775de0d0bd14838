/*
 * Turns a ScrollState into a Boolean by handing it to one of four screens' isScrolled functions,
 * chosen by screenIndex. Indices 0 to 2 pick specific screens, and any other value uses the SMS
 * confirmation screen.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.foundation.ScrollState;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

import xj.a_2;

// Shared lambda that derives a boolean flag from a screen's scroll state; screenIndex selects the screen.
public final class ScreenFlagProvider implements a_2 {
    public final int screenIndex;
    public final ScrollState scrollState;

    /**
     * The scroll state comes first here and the index second, the reverse of the field order.
     */
    public ScreenFlagProvider(ScrollState scrollState, int screenIndex) {
        this.screenIndex = screenIndex;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean d;
        switch (this.screenIndex) {
            case 0:
                d = ConfirmationHelpScreenKt.isScrolled(this.scrollState);
                return Boolean.valueOf(d);
            case 1:
                d = PhoneConfirmScreenKt.isScrolled(this.scrollState);
                return Boolean.valueOf(d);
            case 2:
                // This is fully qualified because its simple name clashes with the
                // ConfirmationHelpScreenKt in this package that case 0 uses.
                d = ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.isScrolled(this.scrollState);
                return Boolean.valueOf(d);
            // Every index outside 0 to 2 lands here, negative values included.
            default:
                d = SmsConfirmScreenKt.isScrolled(this.scrollState);
                return Boolean.valueOf(d);
        }
    }
}
