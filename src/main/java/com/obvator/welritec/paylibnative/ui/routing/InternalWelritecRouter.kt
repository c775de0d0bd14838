package com.obvator.welritec.paylibnative.ui.routing

import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters

/** Moves between the screens of the payment sheet. */
internal interface InternalWelritecRouter {
    fun close()

    /** Closes the whole payment flow, once the finish code has been given. */
    fun closeFlow()

    /** Follows the error screen's button to its route target. */
    fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?)

    fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters)

    fun pushMobileConfirmScreen(data: MobileConfirmViewObject)

    fun pushDeeplinkResultScreen(isPaymentConfirmed: Boolean)

    fun pushInvoiceDetailsScreen()
}
