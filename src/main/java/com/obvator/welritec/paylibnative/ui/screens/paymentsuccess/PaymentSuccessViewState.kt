/*
 * Holds the success screen's state: an optional invoice, brand-info and sandbox flags, a headline
 * string resource, and an optional resource-and-text pair.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess

import androidx.annotation.StringRes
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject

internal data class PaymentSuccessViewState(
    val invoice: InvoiceViewObject?,
    val needToLoadBrandInfo: Boolean,
    val isSandbox: Boolean,
    @StringRes val message: Int,
    val additionalMessage: Pair<Int?, String?>?
)
