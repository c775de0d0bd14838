/*
 * Packs many screens' no-argument view model actions into one Producer type. The selector fixed at
 * construction picks, on each invoke(), which controller function runs against the held
 * RuntimeViewModel, and that function's return value is passed back unchanged. The branches reach
 * the QR-auth info and success screens, account selection, ESIA, SberId, the SBP bank list and the
 * two-factor email, entry, phone-call and SMS screens, giving 21 outcomes in all.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessControllerKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListScreenKt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmControllerKt;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallControllerKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmControllerKt;

import function.Producer;

// Shared callback that runs the view model action picked by selector.
public final class QrAuthInfoPreviewSupplier implements Producer {
    /**
     * Fixed per instance. Values 0 to 19 map to explicit cases, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int selector;
    /**
     * Passed as the only argument to whichever controller function the selector picks; it is not
     * checked for null here.
     */
    public final RuntimeViewModel viewModel;

    public QrAuthInfoPreviewSupplier(RuntimeViewModel runtimeViewModel, int selector) {
        this.selector = selector;
        this.viewModel = runtimeViewModel;
    }

    @Override // function.Producer
    public final Object invoke() {
        // Nothing is cached, so invoking the same instance twice calls the chosen controller
        // function twice.
        switch (this.selector) {
            case 0:
                return QrAuthInfoControllerKt.closeInfoScreen(this.viewModel);
            case 1:
                return QrAuthInfoControllerKt.deny(this.viewModel);
            case 2:
                return QrAuthInfoControllerKt.closeInfo(this.viewModel);
            case 3:
                return QrAuthSuccessControllerKt.onCloseClick(this.viewModel);
            case 4:
                return QrAuthSuccessControllerKt.onBackPressed(this.viewModel);
            case 5:
                return SelectAccountControllerKt.onRestartProcess(this.viewModel);
            case 6:
                return EsiaControllerKt.openScreen(this.viewModel);
            case 7:
                return SberIdControllerKt.sendOpenAction(this.viewModel);
            case 8:
                return SberIdControllerKt.sendOpenActionRetry(this.viewModel);
            case 9:
                return SberIdControllerKt.sendCancelActionRetry(this.viewModel);
            case 10:
                return SberIdControllerKt.sendCancelAction(this.viewModel);
            case 11:
                return BankListScreenKt.onBackPressed(this.viewModel);
            case 12:
                return BankListScreenKt.onRetryClick(this.viewModel);
            case 13:
                return BankListScreenKt.onCloseClick(this.viewModel);
            case 14:
                return EmailConfirmControllerKt.sendResendAction(this.viewModel);
            case 15:
                return EntryPointControllerKt.sendStartAction(this.viewModel);
            case 16:
                return PhoneCallControllerKt.sendCallAction(this.viewModel);
            case 17:
                return PhoneCallControllerKt.sendRetryAction(this.viewModel);
            case 18:
                return SmsConfirmControllerKt.sendResendAction(this.viewModel);
            case 19:
                return SmsConfirmControllerKt.sendRetryAction(this.viewModel);
            // Selector 20, or any value outside 0 to 19 such as -1 or 25, runs the SMS-confirm
            // back action.
            default:
                return SmsConfirmControllerKt.sendBackAction(this.viewModel);
        }
    }
}
