package com.obvator.welritec.paylibnative.ui.routing

import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorParams
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessParams

/** Moves between the screens of the payment sheet. */
internal interface InternalWelritecRouter {
    fun close()

    /** Closes the whole payment flow, once the finish code has been given. */
    fun closeFlow()

    /** Follows the error screen's button to its route target. */
    fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?)

    fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters)

    /** The error screen, as MobileConfirmViewModel opens it. */
    fun navigateTo(parameters: PaymentErrorFragmentParameters) = pushPaymentErrorScreen(parameters)

    /** The error screen, as PaymentViewModel opens it. */
    fun openPaymentError(parameters: PaymentErrorFragmentParameters) = pushPaymentErrorScreen(parameters)

    /** Ends the payment flow, as PaymentSuccessViewModel does (the sheet's activity finishing, as closeFlow). */
    fun finish()

    fun pushMobileConfirmScreen(data: MobileConfirmViewObject)

    fun pushDeeplinkResultScreen(isNeedToUpdateApp: Boolean)

    fun pushInvoiceDetailsScreen()

    /** The payment check ended in an error: the error screen with its text, ending the sheet with its outcome. */
    fun route(params: PaymentErrorParams) = pushPaymentErrorScreen(
        PaymentErrorFragmentParameters(
            errorMessage = ErrorDetails.Text(params.description.orEmpty(), null, null),
            errorAction = PaymentErrorAction(RouteTarget.NONE, ActionButtonType.ButtonHiddenState),
            errorReason = params.paymentResultStatus,
        )
    )

    /** The payment check ended in a success: the success screen. */
    fun route(params: PaymentSuccessParams)
}
