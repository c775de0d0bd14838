/*
 * Packs many no-argument callbacks that act on one Compose MutableState into a single Function0.
 * The constructor fixes an integer route and the state reference, and invoke forwards that same
 * state to one static function: a controller's createContent callback, a dialog or bottom-sheet
 * preview holder, or the resend timer button. Every branch passes only the state and returns the
 * callee's result unchanged, so the class adds no logic beyond choosing the route.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt$PreviewScaffold;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt$PreviewScaffold$PreviewBoxContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt$PreviewContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt$PreviewContent$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt$PreviewScaffold;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt$PreviewScaffold$PreviewContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt$PreviewScaffoldContent$PreviewBoxContent;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt$PreviewScaffoldLambda;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt$PreviewScaffoldLambda$PreviewBoxLambda;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt$PreviewScaffoldContent$PreviewBoxContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt$PreviewScaffoldContent$PreviewBodyContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt$PreviewContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt$PreviewContent$PreviewDialogContent;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt$PreviewScaffold;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt$PreviewScaffold$PreviewContent;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetPreviewKt$PreviewScaffoldContent;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetPreviewKt$PreviewScaffoldContent$PreviewButtonContent;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountControllerKt;
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButtonKt;

import functions.Function0;

public final class DialogStateAction implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    /**
     * Held by reference, so invoke passes the very MutableState object the creator holds, and the
     * callee sees its value at call time rather than at construction.
     */
    public final MutableState state;

    /**
     * Argument order is route first, then state; routes 0 to 28 pick an explicit branch and any
     * other int, negative ones included, falls to the timer button.
     */
    public DialogStateAction(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The route is final and set once, so repeated invokes on one instance always reach the
        // same callee; different behaviour needs a new instance with another route.
        switch (this.variant) {
            case 0:
                // Route 0 is the only target in the passport profile controller; e.g. new
                // DialogStateAction(0, s).invoke() calls createContent$lambda$9$lambda$6(s).
                return PassportProfileControllerKt.createContent$lambda$9$lambda$6(this.state);
            case 1:
                // Routes 1 to 18 reach alert-dialog and bottom-sheet holders in pairs: each odd
                // route reaches an outer scaffold or content holder and the following even route
                // reaches the holder nested in it, e.g. 1 and 2 for the change email dialog.
                return ChangeEmailConfirmDialogKt$PreviewScaffold.PreviewScaffold$lambda$2$lambda$1(this.state);
            case 2:
                return ChangeEmailConfirmDialogKt$PreviewScaffold$PreviewBoxContent.PreviewBoxContent$lambda$2(this.state);
            case 3:
                return ChangePasswordConfirmDialogKt$PreviewContent.PreviewContent$lambda$1(this.state);
            case 4:
                return ChangePasswordConfirmDialogKt$PreviewContent$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1(this.state);
            case 5:
                return ChangePhoneConfirmDialogKt$PreviewScaffold.PreviewScaffold$lambda$2$lambda$1(this.state);
            case 6:
                return ChangePhoneConfirmDialogKt$PreviewScaffold$PreviewContent.PreviewContent$lambda$1(this.state);
            case 7:
                return OpenSocialAccountDialogKt$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1(this.state);
            case 8:
                return OpenSocialAccountDialogKt$PreviewScaffoldContent$PreviewBoxContent.PreviewBoxContent$lambda$3(this.state);
            case 9:
                return UnbindSocialAccountDialogKt$PreviewScaffoldLambda.invoke$lambda$4$lambda$3(this.state);
            case 10:
                return UnbindSocialAccountDialogKt$PreviewScaffoldLambda$PreviewBoxLambda.PreviewBoxContent$lambda$3$lambda$0(this.state);
            case 11:
                return ChangeEmailSuccessBottomSheetKt$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1(this.state);
            case 12:
                return ChangeEmailSuccessBottomSheetKt$PreviewScaffoldContent$PreviewBoxContent.PreviewBoxContent$lambda$3(this.state);
            case 13:
                return ChangePhoneSuccessBottomSheetKt$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1(this.state);
            case 14:
                return ChangePhoneSuccessBottomSheetKt$PreviewScaffoldContent$PreviewBodyContent.PreviewBodyContent$lambda$3$lambda$1(this.state);
            case 15:
                return EmailTechnicalSupportBottomSheetKt$PreviewContent.PreviewBodyContent$lambda$2(this.state);
            case 16:
                return EmailTechnicalSupportBottomSheetKt$PreviewContent$PreviewDialogContent.PreviewBodyContent$lambda$3$lambda$0(this.state);
            case 17:
                return SocialAccountBindingBottomSheetKt$PreviewScaffold.PreviewScaffold$lambda$2$lambda$1(this.state);
            case 18:
                return SocialAccountBindingBottomSheetKt$PreviewScaffold$PreviewContent.PreviewContent$lambda$1(this.state);
            case 19:
                // Routes 19 and 20 reach the password create and password enter controllers
                // respectively.
                return PasswordCreateControllerKt.createContent$lambda$13$lambda$7$lambda$6$lambda$5(this.state);
            case 20:
                return PasswordEnterControllerKt.createContent$lambda$13$lambda$8$lambda$7$lambda$6(this.state);
            case 21:
                // Routes 21 and 22 are two different callbacks in the phone confirm controller;
                // they share the class but not the callee.
                return PhoneConfirmControllerKt.createContent$lambda$14$lambda$12$lambda$6$lambda$5$lambda$4(this.state);
            case 22:
                return PhoneConfirmControllerKt.createContent$lambda$14$lambda$13$lambda$8$lambda$7(this.state);
            case 23:
                // Routes 23 and 24 follow the same outer-then-nested pairing as 1 to 18, for the
                // phone countries bottom sheet holder.
                return PhoneCountriesBottomSheetPreviewKt$PreviewScaffoldContent.PreviewScaffoldContent$lambda$1(this.state);
            case 24:
                return PhoneCountriesBottomSheetPreviewKt$PreviewScaffoldContent$PreviewButtonContent.PreviewButtonContent$lambda$5$lambda$4(this.state);
            case 25:
                // Routes 25, 26 and 27 all land in PhoneEnterControllerKt on three distinct
                // createContent callbacks, and callers pick among them by number alone, so the
                // numbers must stay matched to these callees.
                return PhoneEnterControllerKt.createContent$lambda$15$lambda$11$lambda$6$lambda$7(this.state);
            case 26:
                return PhoneEnterControllerKt.createContent$lambda$15$lambda$6(this.state);
            case 27:
                return PhoneEnterControllerKt.createContent$lambda$15$lambda$12$lambda$8$lambda$7(this.state);
            case 28:
                // Route 28 is the last explicit route and reaches the select account controller.
                return SelectAccountControllerKt.createContent$lambda$10$lambda$6(this.state);
            default:
                // Default catches 29 and every other unlisted value, so such a route reaches the
                // timer button rather than throwing.
                return ResendTimerButtonKt.TimerButton$lambda$2$lambda$1(this.state);
        }
    }
}
