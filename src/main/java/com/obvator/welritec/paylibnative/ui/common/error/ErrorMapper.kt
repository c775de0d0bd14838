package com.obvator.welritec.paylibnative.ui.common.error

import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.routing.RouteTarget
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.utils.ext.toPaymentErrorState
import ru.rustore.sdk.billingclient.R

/**
 * Opens the error screen for a screen's failure: a thrown error shows its message for the user, a
 * payment status the backend's message, a purchase state the default text. The error's button
 * returns to the screen it came from.
 */
internal class ErrorMapper(private val router: InternalWelritecRouter) {

    fun handleError(errorType: ErrorType, from: RouteTarget, startParameters: ScreenStartParameters?) {
        val details = when (errorType) {
            is ErrorType.WithThrowable -> errorType.throwable.toPaymentErrorState()
            is ErrorType.WithPaymentStatusPayload -> errorType.payload.userMessage
                ?.let { ErrorDetails.Text(it, null, null) }
                ?: ErrorDetails.ResId(R.string.welritec_native_error_default, null, null)
            is ErrorType.WithPurchaseStatePayload -> ErrorDetails.ResId(R.string.welritec_native_error_default, null, null)
        }
        router.pushPaymentErrorScreen(
            PaymentErrorFragmentParameters(
                errorMessage = details,
                errorAction = PaymentErrorAction(from, ActionButtonType.ButtonHiddenState),
                errorReason = PaymentResultStatus.UNHANDLED_FORM_ERROR,
                screenStartParameters = startParameters,
            )
        )
    }
}
