/*
 * Lets one class stand for many no-argument preview callbacks. The id given to the constructor is
 * fixed, and each invoke() runs the single static method mapped to that id and returns its result
 * unchanged. Ids 0 to 28 each map to a distinct method across the loading, login, nickname, OAuth
 * failure, OAuth not-found and passport helpers; every other id, negatives included, goes to the
 * default branch.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreenPreviewKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenPreviewKt;

import function.NoArgFunction;

public final class PreviewDispatcher implements NoArgFunction {
    // Selects which preview callback invoke() runs.
    public final int id;

    public PreviewDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // For example, new PreviewDispatcher(10).invoke() runs
        // OauthNotFoundScreenPreviewKt.emailEnterNoOpF() and returns whatever it returns.
        switch (this.id) {
            // Ids 0 to 2 call the loading screen's three error preview stubs in order.
            case 0:
                return AuthLoadingScreenPreviewKt.errorPreviewStub1();
            case 1:
                return AuthLoadingScreenPreviewKt.errorPreviewStub2();
            case 2:
                return AuthLoadingScreenPreviewKt.errorPreviewStub3();
            // Id 3 comes from the login controller; ids 4 and 5 come from the login screen
            // preview.
            case 3:
                return LoginEnterControllerKt.createExpireState$lambda$3();
            case 4:
                return LoginEnterScreenPreviewKt.onNoArgEvent$lambda$3$lambda$1();
            case 5:
                return LoginEnterScreenPreviewKt.onNoArgEventAlt$lambda$5$lambda$3();
            // Ids 6 and 7 cover the nickname preview's decline and submit clicks.
            case 6:
                return NicknameScreenPreviewKt.ignoreDeclineClick$lambda$2$lambda$1();
            case 7:
                return NicknameScreenPreviewKt.ignoreSubmitClick$lambda$3$lambda$1();
            case 8:
                return OauthFailureScreenPreviewKt.previewEmptyAction$lambda$3();
            case 9:
                return OauthFailureScreenPreviewKt.previewEmptyCallback$lambda$1$lambda$0();
            // Ids 10 to 18 all call the OAuth not-found preview, and the letter suffixes do not
            // follow id order, so look each one up here instead of assuming a sequence.
            case 10:
                return OauthNotFoundScreenPreviewKt.emailEnterNoOpF();
            case 11:
                return OauthNotFoundScreenPreviewKt.loginProgressNoOpI();
            case 12:
                return OauthNotFoundScreenPreviewKt.emailEnterNoOpH();
            case 13:
                return OauthNotFoundScreenPreviewKt.emailEnterNoOpG();
            case 14:
                return OauthNotFoundScreenPreviewKt.registrationProgressNoOpA();
            case 15:
                return OauthNotFoundScreenPreviewKt.registrationProgressNoOpL();
            case 16:
                return OauthNotFoundScreenPreviewKt.registrationProgressNoOpJ();
            case 17:
                return OauthNotFoundScreenPreviewKt.loginProgressNoOpC();
            case 18:
                return OauthNotFoundScreenPreviewKt.loginProgressNoOpB();
            // Ids 19 to 21 call the passport controller's email, password and phone confirm
            // helpers.
            case 19:
                return PassportProfileControllerKt.createEmailConfirmState$lambda$5();
            case 20:
                return PassportProfileControllerKt.createPasswordConfirmState$lambda$5();
            case 21:
                return PassportProfileControllerKt.createPhoneConfirmState$lambda$5();
            // Ids 22 to 28 and the default branch call passport screen preview helpers.
            case 22:
                return PassportProfileScreenPreviewKt.onContentPreviewClick$lambda$7$lambda$1();
            case 23:
                return PassportProfileScreenPreviewKt.onProgressPreviewClose$lambda$9$lambda$1$lambda$0();
            case 24:
                return PassportProfileScreenPreviewKt.onProgressPreviewAction$lambda$11$lambda$5$lambda$0();
            case 25:
                return PassportProfileScreenPreviewKt.onProgressPreviewSelect$lambda$13$lambda$9$lambda$1();
            case 26:
                return PassportProfileScreenPreviewKt.onProgressPreviewCancel$lambda$15$lambda$9$lambda$3$lambda$0();
            case 27:
                return PassportProfileScreenPreviewKt.onErrorPreviewAction$lambda$17$lambda$13$lambda$5$lambda$0();
            case 28:
                return PassportProfileScreenPreviewKt.onErrorPreviewDismiss$lambda$19$lambda$15$lambda$7$lambda$1$lambda$0();
            // Catches id 29 and any id outside 0 to 28, so an out-of-range id runs
            // onErrorPreviewSelect instead of failing.
            default:
                return PassportProfileScreenPreviewKt.onErrorPreviewSelect$lambda$21$lambda$17$lambda$9$lambda$1();
        }
    }
}
