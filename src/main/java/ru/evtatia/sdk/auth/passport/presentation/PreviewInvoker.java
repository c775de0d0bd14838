/*
 * Groups parameterless callbacks used by preview and screen code into one Function0 keyed only by
 * an int. Nothing else is captured, so invoke takes no input beyond the route and forwards to a
 * static no-argument function, returning its result unchanged. Routes cover the passport profile
 * previews, five dialog preview holders, and the password create and password enter flows.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt$PreviewScaffold;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt$PreviewContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt$PreviewScaffold;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt$PreviewScaffoldLambda;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenPreviewKt$AlternativePreviewContent;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenPreviewKt$DefaultPreviewContent;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenPreviewKt$PasswordRecoveryPreviewContent;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreenPreviewKt;

import functions.Function0;

public final class PreviewInvoker implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    /**
     * The route is the only state, so two instances built with the same int behave identically and
     * either may be reused; e.g. new PreviewInvoker(18).invoke() calls
     * PasswordRecoveryPreviewContent.onRetryClick().
     */
    public PreviewInvoker(int i) {
        this.variant = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Routes 0 to 9 all target PassportProfileScreenPreviewKt but mix error, content and
        // progress callbacks, so adjacent numbers need not mean related screens: 0, 2 and 3 reach
        // error callbacks, 1 and 4 to 7 content ones, 8 and 9 progress ones.
        switch (this.variant) {
            case 0:
                return PassportProfileScreenPreviewKt.ErrorPreview$lambda$3$lambda$2$lambda$1();
            case 1:
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$3$lambda$2();
            case 2:
                return PassportProfileScreenPreviewKt.ErrorPreview$lambda$3$lambda$2$lambda$0();
            case 3:
                return PassportProfileScreenPreviewKt.ErrorPreview$lambda$3$lambda$2$lambda$1$lambda$0();
            case 4:
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$3$lambda$2$lambda$1$lambda$0();
            case 5:
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$11$lambda$9$lambda$8$lambda$7();
            case 6:
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$28$lambda$26$lambda$25$lambda$24();
            case 7:
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$44$lambda$42$lambda$41();
            case 8:
                return PassportProfileScreenPreviewKt.ProgressPreview$lambda$3$lambda$2$lambda$1();
            case 9:
                return PassportProfileScreenPreviewKt.ProgressPreview$lambda$3$lambda$2$lambda$1$lambda$0$lambda$0();
            case 10:
                // Routes 10 to 14 reach, one each, the outer holders of the change email, change
                // password, change phone, open social account and unbind social account dialogs.
                return ChangeEmailConfirmDialogKt$PreviewScaffold.PreviewScaffold$lambda$2$lambda$1$lambda$0();
            case 11:
                return ChangePasswordConfirmDialogKt$PreviewContent.PreviewContent$lambda$1$lambda$0();
            case 12:
                return ChangePhoneConfirmDialogKt$PreviewScaffold.PreviewScaffold$lambda$2$lambda$1$lambda$0();
            case 13:
                return OpenSocialAccountDialogKt$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1$lambda$0();
            case 14:
                return UnbindSocialAccountDialogKt$PreviewScaffoldLambda.invoke$lambda$4$lambda$3$lambda$0();
            case 15:
                // Routes 15 to 17 target the password create flow: 15 its controller and 16 and 17
                // two callbacks of PasswordCreateScreenKt.
                return PasswordCreateControllerKt.createContent$lambda$6();
            case 16:
                return PasswordCreateScreenKt.PasswordCreateScreenContent$lambda$3$lambda$2();
            case 17:
                return PasswordCreateScreenKt.PasswordCreateScreenContent$lambda$3$lambda$2$lambda$0();
            case 18:
                // Routes 18 to 23 run in retry, help, close order for the password recovery holder
                // and then in the same order for the default holder.
                return PasswordCreateScreenPreviewKt$PasswordRecoveryPreviewContent.onRetryClick();
            case 19:
                return PasswordCreateScreenPreviewKt$PasswordRecoveryPreviewContent.onHelpClick();
            case 20:
                return PasswordCreateScreenPreviewKt$PasswordRecoveryPreviewContent.onCloseClick();
            case 21:
                return PasswordCreateScreenPreviewKt$DefaultPreviewContent.onRetryClick();
            case 22:
                return PasswordCreateScreenPreviewKt$DefaultPreviewContent.onHelpClick();
            case 23:
                return PasswordCreateScreenPreviewKt$DefaultPreviewContent.onCloseClick();
            case 24:
                // Routes 24 to 26 reach the alternative preview holder, the last two being its
                // help and close callees.
                return PasswordCreateScreenPreviewKt$AlternativePreviewContent.AlternativePreviewContent$lambda$11$lambda$9$lambda$8$lambda$7();
            case 25:
                return PasswordCreateScreenPreviewKt$AlternativePreviewContent.HelpClick$lambda$28$lambda$26$lambda$25$lambda$24();
            case 26:
                return PasswordCreateScreenPreviewKt$AlternativePreviewContent.CloseClick$lambda$44$lambda$42$lambda$41();
            case 27:
                // Route 27 is the password enter controller; 28 and the default reach two
                // PasswordEnterScreenPreviewKt callbacks, so any value outside 0 to 28 resolves to
                // the latter rather than throwing.
                return PasswordEnterControllerKt.createContent$lambda$13();
            case 28:
                return PasswordEnterScreenPreviewKt.PasswordEnterScreenContent$lambda$6$lambda$5();
            default:
                return PasswordEnterScreenPreviewKt.PasswordEnterScreenContent$lambda$6$lambda$5$lambda$4();
        }
    }
}
