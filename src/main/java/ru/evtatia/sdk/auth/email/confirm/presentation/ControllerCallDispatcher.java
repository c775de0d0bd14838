/*
 * Adapts a single RuntimeViewModel into a Kotlin Function0 that, when invoked, calls one of thirty
 * controller actions. The actions span the email, login, password, phone, passport, OAuth, QR and
 * loading screens. The selector fixed at construction picks the action, so one class serves all
 * these no-argument callbacks, and each instance holds only the model and its number.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureControllerKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingControllerKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureControllerKt;
import ru.evtatia.sdk.march.RuntimeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback dispatcher.
 * Routes the callback chosen by {@code selector} to a controller function taking the view model.
 */
public final class ControllerCallDispatcher implements Function0 {
    /**
     * Values 0 to 28 each map to one action. Any other value, negative or above 28, falls through
     * to the QR failure back-press handler.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever action runs; the dispatcher never reads it itself.
     */
    public final RuntimeViewModel model;

    /**
     * The selector is stored without a range check, so a number is mapped to an action only when
     * invoke runs.
     */
    public ControllerCallDispatcher(final RuntimeViewModel model, final int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Returns the controller function's result unchanged.
        switch (selector) {
            // Entries 0 to 2 act on the email confirmation controller, and entry 3 on email entry.
            case (0): return EmailConfirmControllerKt.showHelp(model);
            case (1): return EmailConfirmControllerKt.restartProcess(model);
            case (2): return EmailConfirmControllerKt.emailEntered(model);
            case (3): return EmailEnterControllerKt.restartProcess(model);
            // Entries 4 to 7 are the finishing failure actions.
            case (4): return AuthFinishingFailureControllerKt.openContactsAction(model);
            case (5): return AuthFinishingFailureControllerKt.confirmAction(model);
            case (6): return AuthFinishingFailureControllerKt.openEmailAction(model);
            case (7): return AuthFinishingFailureControllerKt.openPhoneAction(model);
            case (8): return AuthLoadingControllerKt.finishLoading(model);
            case (9): return LoginEnterControllerKt.retryProcess(model);
            case (10): return LoginEnterControllerKt.restartProcess(model);
            case (11): return OauthFailureControllerKt.exitScreen(model);
            // Entries 12 to 18 all go to the passport profile controller, with confirm and change
            // actions interleaved rather than grouped.
            case (12): return PassportProfileControllerKt.confirmChangePassword(model);
            case (13): return PassportProfileControllerKt.confirmChangePhone(model);
            case (14): return PassportProfileControllerKt.changeEmail(model);
            case (15): return PassportProfileControllerKt.changePhone(model);
            case (16): return PassportProfileControllerKt.changeName(model);
            case (17): return PassportProfileControllerKt.changePassword(model);
            case (18): return PassportProfileControllerKt.confirmChangeEmail(model);
            case (19): return PasswordCreateControllerKt.onRestartProcess(model);
            case (20): return PasswordEnterControllerKt.onPasswordRecovery(model);
            case (21): return PasswordEnterControllerKt.onRestartProcess(model);
            case (22): return PasswordFinishControllerKt.onLoginClick(model);
            case (23): return PhoneConfirmControllerKt.onShowHelpClick(model);
            case (24): return PhoneConfirmControllerKt.onRestartProcessClick(model);
            case (25): return PhoneEnterControllerKt.onShowCountries(model);
            case (26): return PhoneEnterControllerKt.onRestartProcess(model);
            case (27): return QrAuthFailureControllerKt.onCloseClick(model);
            case (28): return QrAuthFailureControllerKt.onRetryScanClick(model);
            // Default arm: selector 29 and every value outside 0 to 28.
            default: return QrAuthFailureControllerKt.onBackPressed(model);
        }
    }
}
