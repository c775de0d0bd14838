/*
 * One Function2 class serves as the restart lambda for many Compose previews and screens across
 * the auth, GUI, payments and two-factor modules. Each instance holds an integer kind that picks a
 * single target in one switch. When invoked with a Composer and an Int, it forwards the captured
 * changed value as the first argument, followed by the composer and the unboxed Int.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import functions.Function2;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenPreviewKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenPreviewKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenPreviewKt;
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesViewKt;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetPreviewKt;
import ru.evtatia.sdk.guiCompose.theme.ShapesKt;
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputViewKt;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipArrowShapeKt;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationScreenKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;
import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;
import ru.evtatia.sdk.kassa.payments.ui.compose.LoadingStateScreenKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.utils.DefaultStateKt;

public final class ScreenPreviewDispatcher implements Function2 {

    /**
     * Values 0 through 21 map to explicit cases, and any other value, such as 22 or -1, reaches
     * recomposeDefaultState.
     */
    public final int kind;
    public final int changed;

    /**
     * The parameters are in the opposite order to the fields: the first becomes changed and the
     * second becomes kind. For example, new ScreenPreviewDispatcher(1, 12) stores changed 1 and
     * kind 12, and a later invoke calls recomposeBankListScreen(1, composer, n).
     */
    public ScreenPreviewDispatcher(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This unboxing cast throws ClassCastException for a non-Integer second argument and
        // NullPointerException for null.
        int intValue = (Integer) obj2;
        // Each kind re-runs one composable with the captured changed flags.
        switch (kind) {
            case 0:
                return SelectAccountScreenPreviewKt.recomposeSelectAccountPreview(changed, composer, intValue);
            case 1:
                return EsiaScreenPreviewKt.EsiaScreenPreviewEntry(changed, composer, intValue);
            case 2:
                return SberIdScreenPreviewKt.replaySberIdScreenPreview(changed, composer, intValue);
            // Kind 3 goes to VkIdScreenKt, the screen file, while kind 4 goes to
            // VkIdScreenPreviewKt, so the two reach different classes.
            case 3:
                return VkIdScreenKt.renderProgressState(changed, composer, intValue);
            case 4:
                return VkIdScreenPreviewKt.renderVkIdScreenPreview(changed, composer, intValue);
            case 5:
                return ItemImageRoundIconServicesViewKt.previewUpdate(changed, composer, intValue);
            case 6:
                return WaitConfirmationBottomSheetPreviewKt.updatePreview(changed, composer, intValue);
            case 7:
                return ShapesKt.invokeCircleBadgeShapeSample(changed, composer, intValue);
            case 8:
                return ConfirmCodeInputViewKt.recomposeConfirmCodeInputPreview(changed, composer, intValue);
            // Kinds 9 and 10 both target TooltipArrowShapeKt, with 9 choosing the top sample and
            // 10 the bottom one.
            case 9:
                return TooltipArrowShapeKt.topSampleContent(changed, composer, intValue);
            case 10:
                return TooltipArrowShapeKt.bottomSampleContent(changed, composer, intValue);
            case 11:
                return SbpConfirmationScreenKt.recomposeSbpConfirmationPreview(changed, composer, intValue);
            // Kinds 12/13, 15/16, 17/18 and 20/21 each pair up on one file, where the lower kind
            // calls the screen entry and the higher kind calls the preview entry.
            case 12:
                return BankListScreenKt.recomposeBankListScreen(changed, composer, intValue);
            case 13:
                return BankListScreenKt.recomposeBankListPreview(changed, composer, intValue);
            case 14:
                return PaymentAuthScreenKt.recomposePaymentAuthPreview(changed, composer, intValue);
            case 15:
                return ErrorStateScreenKt.recomposeErrorStateScreen(changed, composer, intValue);
            case 16:
                return ErrorStateScreenKt.recomposeErrorStatePreview(changed, composer, intValue);
            case 17:
                return LoadingStateScreenKt.recomposeLoadingStateScreen(changed, composer, intValue);
            case 18:
                return LoadingStateScreenKt.recomposeLoadingStatePreview(changed, composer, intValue);
            case 19:
                return EmailConfirmScreenKt.recomposeEmailConfirmPreview(changed, composer, intValue);
            case 20:
                return PhoneCallScreenKt.recomposePhoneCallScreen(changed, composer, intValue);
            case 21:
                return PhoneCallScreenKt.recomposePhoneCallPreview(changed, composer, intValue);
            // Any new target needs its own case above this one, otherwise its kind quietly lands
            // on the default state.
            default:
                return DefaultStateKt.recomposeDefaultState(changed, composer, intValue);
        }
    }
}
