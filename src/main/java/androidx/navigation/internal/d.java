/*
 * Wraps a captured xj.a_2 function so that a no-argument invoke() passes it to one of eighteen
 * static helpers, chosen by the integer given at construction. The helpers span navigation, a TLS
 * handshake helper, a password input view, payment code and two-factor confirmation controllers.
 * The chosen helper's return value is handed back unchanged, so the result type depends on the
 * selector.
 */
package androidx.navigation.internal;

import okhttp3.Handshake;

import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt;
import ru.evtatia.sdk.kassa.payments.contract.U;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.h;
import ru.evtatia.sdk.kassa.payments.paymentAuth.x0_2;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.l;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpControllerKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmControllerKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallControllerKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmControllerKt;

public final class d implements xj.a_2 {
    // Selects which wrapped call invoke() makes with the captured function.
    public final int b;
    /**
     * The function handed to whichever helper the selector picks; it is stored as given, and the
     * constructor runs no helper.
     */
    public final xj.a_2 c;

    public d(xj.a_2 function, int i) {
        this.b = i;
        this.c = function;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 16 each map to their own helper. Every other value, negatives and
        // anything above 16 included, reaches SmsConfirmControllerKt.h, so an out-of-range
        // selector runs that helper instead of throwing.
        switch (this.b) {
            case 0:
                return NavControllerImpl.f(this.c);
            case 1:
                return Handshake.a(this.c);
            case 2:
                return PasswordInputViewKt.c(this.c);
            case 3:
                return U.a(this.c);
            case 4:
                return h.a(this.c);
            case 5:
                return x0_2.b(this.c);
            case 6:
                return x0_2.a(this.c);
            case 7:
                return l.a(this.c);
            case 8:
                return ru.evtatia.sdk.kassa.payments.unbind.impl.d.a(this.c);
            case 9:
                return ConfirmationHelpControllerKt.a(this.c);
            case 10:
                return EmailConfirmControllerKt.a(this.c);
            case 11:
                return EmailConfirmControllerKt.c(this.c);
            case 12:
                return EmailConfirmScreenKt.c(this.c);
            case 13:
                return EntryPointControllerKt.d(this.c);
            case 14:
                return PhoneCallControllerKt.g(this.c);
            case 15:
                return PhoneCallControllerKt.b(this.c);
            case 16:
                return SmsConfirmControllerKt.c(this.c);
            default:
                return SmsConfirmControllerKt.h(this.c);
        }
    }
}
