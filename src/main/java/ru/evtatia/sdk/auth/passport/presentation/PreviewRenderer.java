/*
 * Renders one of thirty composable bodies from preview and screen code behind a single Function2
 * called with a Composer and an int. The constructor captures an int that every branch passes
 * first, ahead of the caller's Composer and int, plus a route that picks the target. Targets span
 * the passport profile, its dialogs and bottom sheets, password create, enter and finish, phone
 * confirm, countries and enter, QR authorization info, failure and success, and account selection.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenPreviewKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreenPreviewKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenPreviewKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetPreviewKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenPreviewKt;
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreenPreviewKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenPreviewKt;

import functions.Function2;

public final class PreviewRenderer implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    /**
     * Passed unchanged as the first argument of every branch; invoke does nothing else with it.
     */
    public final int index;

    /**
     * The route is the second argument and the captured int the first, the reverse of the field
     * order; e.g. new PreviewRenderer(7, 13) stores index 7 and routes to
     * PasswordEnterScreenPreview$lambda$6(7, composer, p1).
     */
    public PreviewRenderer(int i, int i2) {
        this.variant = i2;
        this.index = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer p0 = (Composer) obj;
        // The Composer cast and the Integer unboxing run before the switch, so a wrong or null
        // argument throws the same way whatever the route.
        int p1 = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Route 0 is the only passport profile screen target; routes 1 to 5 cover the five
                // alert dialogs and 6 to 9 the four bottom sheets.
                return PassportProfileScreenPreviewKt.ContentPreview$lambda$59(this.index, p0, p1);
            case 1:
                return ChangeEmailConfirmDialogKt.ChangeEmailConfirmDialog$lambda$12(this.index, p0, p1);
            case 2:
                return ChangePasswordConfirmDialogKt.ChangePasswordConfirmDialog$lambda$10(this.index, p0, p1);
            case 3:
                return ChangePhoneConfirmDialogKt.ChangePhoneConfirmDialog$lambda$18(this.index, p0, p1);
            case 4:
                return OpenSocialAccountDialogKt.OpenSocialAccountDialog$lambda$10(this.index, p0, p1);
            case 5:
                return UnbindSocialAccountDialogKt.UnbindSocialAccountDialog$lambda$10(this.index, p0, p1);
            case 6:
                return ChangeEmailSuccessBottomSheetKt.ChangeEmailSuccessBottomSheet$lambda$10(this.index, p0, p1);
            case 7:
                return ChangePhoneSuccessBottomSheetKt.ChangePhoneSuccessBottomSheet$lambda$18(this.index, p0, p1);
            case 8:
                return EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet$lambda$11(this.index, p0, p1);
            case 9:
                return SocialAccountBindingBottomSheetKt.SocialAccountBindingBottomSheet$lambda$16(this.index, p0, p1);
            case 10:
                // Routes 10 to 15 cover password flows: three create previews, one enter preview
                // and two finish previews.
                return PasswordCreateScreenPreviewKt.AlternativePreview$lambda$11(this.index, p0, p1);
            case 11:
                return PasswordCreateScreenPreviewKt.ContentPreview$lambda$30(this.index, p0, p1);
            case 12:
                return PasswordCreateScreenPreviewKt.PasswordRecoveryPreview$lambda$44(this.index, p0, p1);
            case 13:
                return PasswordEnterScreenPreviewKt.PasswordEnterScreenPreview$lambda$6(this.index, p0, p1);
            case 14:
                return PasswordFinishScreenPreviewKt.LoginPreview$lambda$19(this.index, p0, p1);
            case 15:
                return PasswordFinishScreenPreviewKt.ContentPreview$lambda$29(this.index, p0, p1);
            case 16:
                // Routes 16 to 19 cover phone flows, with 18 and 19 both in
                // PhoneEnterScreenPreviewKt.
                return PhoneConfirmScreenPreviewKt.PhoneConfirmScreenPreview$lambda$9(this.index, p0, p1);
            case 17:
                return PhoneCountriesBottomSheetPreviewKt.PhoneCountriesBottomSheetPreview$lambda$10(this.index, p0, p1);
            case 18:
                return PhoneEnterScreenPreviewKt.PreLoadPreview$lambda$59(this.index, p0, p1);
            case 19:
                return PhoneEnterScreenPreviewKt.ContentPreview$lambda$30(this.index, p0, p1);
            case 20:
                // Routes 20 to 26 cover QR authorization; 21 is the only one in
                // QrAuthInfoScreenKt, while 22 to 25 all share QrAuthInfoScreenPreviewKt.
                return QrAuthFailureScreenPreviewKt.QrAuthFailureScreenPreview$lambda$5(this.index, p0, p1);
            case 21:
                return QrAuthInfoScreenKt.QrAuthInfoScreen$lambda$1(this.index, p0, p1);
            case 22:
                return QrAuthInfoScreenPreviewKt.ProgressPreview$lambda$3(this.index, p0, p1);
            case 23:
                return QrAuthInfoScreenPreviewKt.ContentPreview$lambda$5(this.index, p0, p1);
            case 24:
                return QrAuthInfoScreenPreviewKt.ErrorAcceptPreview$lambda$3(this.index, p0, p1);
            case 25:
                return QrAuthInfoScreenPreviewKt.ErrorInfoPreview$lambda$3(this.index, p0, p1);
            case 26:
                return QrAuthSuccessScreenPreviewKt.QrAuthSuccessScreenPreview$lambda$7(this.index, p0, p1);
            case 27:
                // Routes 27, 28 and the default cover account selection, so any value outside 0 to
                // 28 reaches ProgressDefault2Preview rather than throwing.
                return SelectAccountScreenKt.SelectAccountScreenContent$lambda$11(this.index, p0, p1);
            case 28:
                return SelectAccountScreenPreviewKt.ProgressDefaultPreview$lambda$12(this.index, p0, p1);
            default:
                return SelectAccountScreenPreviewKt.ProgressDefault2Preview$lambda$20(this.index, p0, p1);
        }
    }
}
