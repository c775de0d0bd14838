/*
 * Immutable snapshot of deeplink result screen state; data class equality lets callers compare two
 * snapshots field by field.
 */
package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject

internal data class DeeplinkResultViewState(
    val invoice: InvoiceViewObject?,
    val needToLoadBrandInfo: Boolean,
    val isSandbox: Boolean,
    val paymentState: PaymentState?,
    val userMessage: String?
)
