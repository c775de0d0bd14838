/*
 * Maps a fixed integer index to a callback from the preview helpers of the password-finish,
 * phone-confirm, phone-enter and QR-auth screens, so that one NoArgFunction class can serve many
 * preview call sites. invoke() reads index and returns whatever the matching static helper
 * returns. Nothing changes after construction.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import lambdas.NoArgFunction;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenPreviewKt$PreviewContentLambda;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenPreviewKt;

/* Supplies the callbacks used by the screen previews, selected by index. */
public final class PreviewProvider implements NoArgFunction {
    /**
     * Set once in the constructor. The switch in invoke() gives meaning to the values 0 through
     * 28, and every other value, negative ones included, falls to the default branch.
     */
    public final int index;

    public PreviewProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Indices are grouped by screen: 0–3 password finish, 4–8 phone confirm, 9–15 phone enter,
        // 16–17 QR failure, and 18–28 plus the default QR info. Each call invokes the helper again
        // instead of caching its result.
        switch (i) {
            // Cases 0–3 pair the back and submit callbacks, first for the login preview and then
            // for the content preview.
            case 0:
                return PasswordFinishScreenPreviewKt$LoginPreviewLambda.onLoginBack();
            case 1:
                return PasswordFinishScreenPreviewKt$LoginPreviewLambda.onLoginSubmit();
            case 2:
                return PasswordFinishScreenPreviewKt$ContentPreviewLambda.onContentBack();
            case 3:
                return PasswordFinishScreenPreviewKt$ContentPreviewLambda.onContentSubmit();
            case 4:
                return PhoneConfirmControllerKt.emptyConfirmAction();
            case 5:
                return PhoneConfirmScreenPreviewKt$PreviewContentLambda.onPreviewBack();
            case 6:
                return PhoneConfirmScreenPreviewKt$PreviewContentLambda.onPreviewRetry();
            case 7:
                return PhoneConfirmScreenPreviewKt$PreviewContentLambda.onPreviewResend();
            case 8:
                return PhoneConfirmScreenPreviewKt$PreviewContentLambda.onPreviewConfirm();
            case 9:
                return PhoneEnterControllerKt.emptyEnterAction();
            case 10:
                return PhoneEnterScreenPreviewKt.onPreviewDismissAction();
            case 11:
                return PhoneEnterScreenPreviewKt.onPreLoadNavigateAction();
            case 12:
                return PhoneEnterScreenPreviewKt.onPreLoadEmptyAction();
            case 13:
                return PhoneEnterScreenPreviewKt.onPreLoadDismissAction();
            case 14:
                return PhoneEnterScreenPreviewKt.onPreviewNavigateAction();
            case 15:
                return PhoneEnterScreenPreviewKt.onPreviewEmptyAction();
            case 16:
                return QrAuthFailureScreenPreviewKt.onContentRetry();
            case 17:
                return QrAuthFailureScreenPreviewKt.onContentClose();
            case 18:
                return QrAuthInfoScreenPreviewKt.onErrorRetry();
            case 19:
                return QrAuthInfoScreenPreviewKt.onProgressContentBack();
            case 20:
                return QrAuthInfoScreenPreviewKt.onProgressContentConfirm();
            case 21:
                return QrAuthInfoScreenPreviewKt.onProgressContentReject();
            case 22:
                return QrAuthInfoScreenPreviewKt.onProgressContentClose();
            case 23:
                return QrAuthInfoScreenPreviewKt.onContentBack();
            case 24:
                return QrAuthInfoScreenPreviewKt.onContentConfirm();
            case 25:
                return QrAuthInfoScreenPreviewKt.onContentReject();
            case 26:
                return QrAuthInfoScreenPreviewKt.onContentClose();
            case 27:
                return QrAuthInfoScreenPreviewKt.onErrorBack();
            case 28:
                return QrAuthInfoScreenPreviewKt.onErrorClose();
            // Catches 29 and anything outside 0–28, so an out-of-range index such as 40 returns
            // onErrorDismiss() without failing. A new case needs a number that no existing branch
            // already uses.
            default:
                return QrAuthInfoScreenPreviewKt.onErrorDismiss();
        }
    }
}
