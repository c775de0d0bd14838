/*
 * Carries a visibility flag and change flags and, invoked with a Composer and an Integer,
 * recomposes a progress indicator, a phone-call screen or an SMS-confirm screen depending on the
 * selector given at construction.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {

    public final boolean visible;
    public final int changedFlags;
    // picks which composable invoke recomposes
    public final int selector;

    public ScreenComposable(boolean visible, int changedFlags, int i) {
        selector = i;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Selectors 0 and 1 pick the progress indicator and the phone-call screen; every other
        // value, such as 2, recomposes the SMS-confirm screen.
        switch (selector) {
            case 0:
                return ProgressIndicatorKt.renderProgressIndicator(visible, changedFlags, (Composer) p, (Integer) p2);
            case 1:
                return PhoneCallScreenKt.recomposePhoneCallScreen(visible, changedFlags, (Composer) p, (Integer) p2);
            default:
                return SmsConfirmScreenKt.recomposeSmsConfirmScreen(visible, changedFlags, (Composer) p, (Integer) p2);
        }
    }

}
