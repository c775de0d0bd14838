/*
 * Renders screen content from a captured title string, a Function0 and an int, forwarding them
 * with the caller's Composer and int to PassportProfileScreenKt's ProfileScreenContent body for
 * variant 0, or to PaymentAuthScreenKt's PaymentAuthScreen body for any other variant.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;

import functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    public final String title;
    public final functions.Function0 content;
    public final int mode;

    /**
     * The variant is the last argument and the stored mode the third; the Function0 is handed on
     * uncalled, so whether and when it runs is up to the callee.
     */
    public ScreenContentRenderer(String str, functions.Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.content = function0;
        this.mode = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer p0 = (Composer) obj;
        int p1 = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                return PassportProfileScreenKt.ProfileScreenContent$lambda$17(this.title, this.content, this.mode, p0, p1);
            default:
                return PaymentAuthScreenKt.PaymentAuthScreen$lambda$15(this.title, this.content, this.mode, p0, p1);
        }
    }
}
