/*
 * Adapts a RuntimeViewModel into a Kotlin Function1 that receives one value from the UI and
 * forwards the model and that value to one of nineteen handlers chosen by the selector. The
 * handlers span auth, payment and two-factor screens. invoke casts the value to the type the
 * chosen handler expects: Boolean, String, ActivityResult or CountryCallingCode. A value of any
 * other type throws ClassCastException before the handler runs.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.activity.result.ActivityResult;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallControllerKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmControllerKt;

import kotlin.jvm.functions.Function1;

/**
 * Single-value callback dispatcher.
 * Passes the view model and the received value to the function chosen by {@code selector}.
 */
public final class ValueCallDispatcher implements Function1 {
    /**
     * Values 0 to 17 each pick a fixed handler; any other value sends the input, cast to String,
     * to the SMS confirmation code handler.
     */
    public final int selector;
    /**
     * Forwarded as the first argument to every handler; the dispatcher never reads it.
     */
    public final RuntimeViewModel model;

    public ValueCallDispatcher(final RuntimeViewModel model, final int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (selector) {
            // Arms 0 and 8 call booleanValue, so a null value throws NullPointerException there.
            // The String casts in the other arms pass null through to the handler.
            case (0): return EmailConfirmControllerKt.onOffersChecked(model, ((Boolean) value).booleanValue());
            case (1): return EmailEnterControllerKt.changeEmail(model, (java.lang.String) value);
            case (2): return LoginEnterControllerKt.changeLogin(model, (java.lang.String) value);
            case (3): return NicknameControllerKt.onNicknameChanged(model, (java.lang.String) value);
            // Activity results arrive only in arms 4 and 10, from the passport profile and
            // password finish flows.
            case (4): return PassportProfileControllerKt.handleEsiaResult(model, (ActivityResult) value);
            case (5): return PasswordCreateControllerKt.onFirstPasswordChanged(model, (java.lang.String) value);
            case (6): return PasswordCreateControllerKt.onSecondPasswordChanged(model, (java.lang.String) value);
            case (7): return PasswordCreateControllerKt.onGeneratedPasswordSet(model, (java.lang.String) value);
            case (8): return PasswordCreateControllerKt.onOffersChecked(model, ((Boolean) value).booleanValue());
            case (9): return PasswordEnterControllerKt.onPasswordChanged(model, (java.lang.String) value);
            case (10): return PasswordFinishControllerKt.onActivityResult(model, (ActivityResult) value);
            case (11): return PhoneCountriesBottomSheetKt.selectCountry(model, (CountryCallingCode) value);
            case (12): return PhoneEnterControllerKt.onOpenIdentificationInfo(model, (java.lang.String) value);
            // Arms 13 to 16 go to payment screens rather than auth ones; they share this
            // dispatcher because each takes a model and one value.
            case (13): return BankListScreenKt.onInputChanged(model, (java.lang.String) value);
            case (14): return BankListScreenKt.onItemSelected(model, (java.lang.String) value);
            case (15): return PaymentAuthScreenKt.onCodeChanged(model, (java.lang.String) value);
            case (16): return ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCallbacks.onUnbindClick(model, (String) value);
            case (17): return PhoneCallControllerKt.onCodeChanged(model, (java.lang.String) value);
            // Default arm: selector 18 and every value outside 0 to 17.
            default: return SmsConfirmControllerKt.onCodeChanged(model, (java.lang.String) value);
        }
    }
}
