/*
 * Holds the payment screen's state as one immutable value.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment

import com.obvator.welritec.paylibdomain.api.entity.AsyncState
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject

/**
 * paymentState uses a star projection, so an AsyncState of any type fits, but its payload cannot
 * be read as a known type.
 */
internal data class PaymentViewState(
    val paymentState: AsyncState<*>,
    val invoice: InvoiceViewObject?,
    val showCards: Boolean,
    val needToLoadBrandInfo: Boolean,
    val isSandbox: Boolean,
    val loadingUserMessage: String?,
)
