package com.obvator.welritec.paylibnative.ui.routing

import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters

/** Moves between the screens of the payment sheet. */
internal interface InternalWelritecRouter {
    fun close()

    fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters)

    fun pushMobileConfirmScreen(data: MobileConfirmViewObject)

    fun pushDeeplinkResultScreen(isPaymentConfirmed: Boolean)

    fun pushInvoiceDetailsScreen()
}
