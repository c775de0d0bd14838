/*
 * Groups thirty argumentless preview and helper calls behind one Producer type, chosen by the
 * integer given at construction. Each invoke() reruns the chosen call and returns its result as an
 * Object. Depending on the branch, the result is a preview action, the output of a route type's
 * createSerializer, a state-creating call or a theme value. The instance holds no state beyond the
 * final selector.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreenPreviewKt;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.account.AccountLoginEnterDestination;
import ru.evtatia.sdk.auth.select.presentation.PreviewContentLambda;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountControllerKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenPreviewKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenPreviewKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenPreviewKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenPreviewKt;
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesViewKt;
import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt;
import ru.evtatia.sdk.guiCompose.theme.ThemesKt;

import function.Producer;

// Shared argumentless callback that runs the body picked by selector.
public final class QrAuthPreviewSupplier implements Producer {
    /**
     * Values 0 to 28 choose an explicit branch; any other value, negatives included, returns the
     * theme typography from the default branch.
     */
    public final int selector;

    public QrAuthPreviewSupplier(int selector) {
        this.selector = selector;
    }

    @Override // function.Producer
    public final Object invoke() {
        // Result types differ by branch. For example, selector 4 returns whatever
        // QrAuthRoute.AuthSuccess.createSerializer() produces, while selector 27 returns the theme
        // colours, so a caller that casts the result must match the cast to the selector.
        switch (this.selector) {
            case 0:
                return QrAuthInfoScreenPreviewKt.errorInfoPreviewAction21();
            case 1:
                return QrAuthInfoScreenPreviewKt.errorInfoPreviewAction23();
            case 2:
                return QrAuthInfoScreenPreviewKt.errorInfoPreviewAction25();
            case 3:
                return QrAuthInfoScreenPreviewKt.errorInfoPreviewAction27();
            case 4:
                // The serializer call runs again on each invoke(); whether it hands back the same
                // object each time is up to createSerializer itself.
                return QrAuthRoute.AuthSuccess.createSerializer();
            case 5:
                return QrAuthSuccessScreenPreviewKt.emptyAction();
            case 6:
                return AuthRoute.IdentificationInfo.createSerializer();
            case 7:
                return AuthRoute.OauthFailure.createSerializer();
            case 8:
                return AccountLoginEnterDestination.noOp();
            case 9:
                return SelectAccountControllerKt.createExpireDialogState();
            case 10:
                return SelectAccountScreenPreviewKt.noOpPreviewAction3();
            case 11:
                return SelectAccountScreenPreviewKt.noOpPreviewAction4();
            case 12:
                return SelectAccountScreenPreviewKt.noOpPreviewAction();
            case 13:
                return SelectAccountScreenPreviewKt.noOpPreviewAction2();
            case 14:
                return PreviewContentLambda.noOpUnitAction();
            case 15:
                return PreviewContentLambda.noOpCallback();
            case 16:
                return EsiaActivity.emptyAction();
            case 17:
                return EsiaScreenPreviewKt.EsiaScreenPreviewNoOpAction();
            case 18:
                return EsiaScreenPreviewKt.EsiaScreenPreviewNoOpCallback();
            case 19:
                return SberIdActivity.emptyAction();
            case 20:
                return SberIdControllerKt.createDialogVisibilityState();
            case 21:
                return SberIdScreenPreviewKt.onPreviewCallbackIgnored();
            case 22:
                return SberIdScreenPreviewKt.onPreviewActionIgnored();
            case 23:
                return VkIdScreenPreviewKt.previewNoOp();
            case 24:
                return ItemImageRoundIconServicesViewKt.previewCompleted();
            case 25:
                return ItemImageRoundIconServicesViewKt.viewCompleted();
            case 26:
                return PasswordInputViewKt.returnUnit();
            case 27:
                // Selectors 27 and 28, along with the default, read theme values through ThemesKt
                // getters instead of producing preview actions.
                return ThemesKt.getYooColors();
            case 28:
                return ThemesKt.getYooDimens();
            // Selector 29, or any value above 28 or below 0, lands here.
            default:
                return ThemesKt.getYooTypography();
        }
    }
}
