/*
 * Wraps one stored String and a flags int as a two-argument function: invoke takes a Composer and
 * a boxed Integer and, by lambdaId, passes the text to one of sixteen composable targets. Case 0
 * passes its flags through updateChangedFlags itself and returns Unit. Each other case forwards
 * the text, the stored flags, the Composer and the caller's int, and returns the target's result.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.guiCompose.views.buttons.OutlinedProgressButtonKt;
import ru.evtatia.sdk.guiCompose.views.buttons.ProgressButtonKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 14 pick a numbered case; anything else, negatives included, reaches the default
     * branch.
     */
    public final int lambdaId;
    public final String text;
    /**
     * Forwarded unchanged to every target except case 0, which ORs in 1 first.
     */
    public final int changed;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // lambdaId selects the composable this lambda forwards to
        switch (this.lambdaId) {
            case 0:
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Stored flags 4 become 5 before updateChangedFlags sees them; the incoming int is
                // unboxed only for its type check and then dropped.
                OverviewScreenKt.eventHeader(this.text, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 1 and 2 use the imported auth ConfirmationHelpScreenKt, while cases 9 and 10
            // use the fully qualified two_fa class of the same simple name.
            case 1:
                Composer $composer2 = (Composer) arg0;
                int $changed = ((Integer) arg1).intValue();
                return ConfirmationHelpScreenKt.a(this.text, this.changed, $composer2, $changed);
            case 2:
                Composer $composer3 = (Composer) arg0;
                int $changed2 = ((Integer) arg1).intValue();
                return ConfirmationHelpScreenKt.b(this.text, this.changed, $composer3, $changed2);
            case 3:
                Composer $composer4 = (Composer) arg0;
                int $changed3 = ((Integer) arg1).intValue();
                return PhoneConfirmScreenKt.c(this.text, this.changed, $composer4, $changed3);
            case 4:
                Composer $composer5 = (Composer) arg0;
                int $changed4 = ((Integer) arg1).intValue();
                return PhoneConfirmScreenKt.g(this.text, this.changed, $composer5, $changed4);
            case 5:
                Composer $composer6 = (Composer) arg0;
                int $changed5 = ((Integer) arg1).intValue();
                return PhoneConfirmScreenKt.a(this.text, this.changed, $composer6, $changed5);
            case 6:
                Composer $composer7 = (Composer) arg0;
                int $changed6 = ((Integer) arg1).intValue();
                return OutlinedProgressButtonKt.b(this.text, this.changed, $composer7, $changed6);
            case 7:
                Composer $composer8 = (Composer) arg0;
                int $changed7 = ((Integer) arg1).intValue();
                return ProgressButtonKt.a(this.text, this.changed, $composer8, $changed7);
            case 8:
                Composer $composer9 = (Composer) arg0;
                int $changed8 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.kassa.payments.paymentAuth.x0_2.a(this.text, this.changed, $composer9, $changed8);
            case 9:
                Composer $composer10 = (Composer) arg0;
                int $changed9 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.e(this.text, this.changed, $composer10, $changed9);
            case 10:
                Composer $composer11 = (Composer) arg0;
                int $changed10 = ((Integer) arg1).intValue();
                return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.a(this.text, this.changed, $composer11, $changed10);
            case 11:
                Composer $composer12 = (Composer) arg0;
                int $changed11 = ((Integer) arg1).intValue();
                // The imported EmailConfirmScreenKt here resolves to the two_fa package.
                return EmailConfirmScreenKt.h(this.text, this.changed, $composer12, $changed11);
            case 12:
                Composer $composer13 = (Composer) arg0;
                int $changed12 = ((Integer) arg1).intValue();
                return PhoneCallScreenKt.h(this.text, this.changed, $composer13, $changed12);
            case 13:
                Composer $composer14 = (Composer) arg0;
                int $changed13 = ((Integer) arg1).intValue();
                return SmsConfirmScreenKt.c(this.text, this.changed, $composer14, $changed13);
            case 14:
                Composer $composer15 = (Composer) arg0;
                int $changed14 = ((Integer) arg1).intValue();
                return SmsConfirmScreenKt.b(this.text, this.changed, $composer15, $changed14);
            // Reached by any lambdaId outside 0 to 14, so an unknown id renders this target
            // instead of failing.
            default:
                Composer $composer16 = (Composer) arg0;
                int $changed15 = ((Integer) arg1).intValue();
                return SmsConfirmScreenKt.e(this.text, this.changed, $composer16, $changed15);
        }
    }

    /**
     * Parameters run text, changed, lambdaId, unlike ScreenBuilderLambda's general constructor,
     * which puts changed first; the two adjacent ints mean a swap still compiles.
     */
    public ScreenLambda(String text, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.text = text;
        this.changed = changed;
    }
}
