package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects

/** The invoice header of the payment sheet: what is bought, the amount as shown and a message under it. */
internal data class InvoiceViewObject(
    val invoiceId: String,
    val icon: String?,
    val title: String?,
    val visibleAmount: String?,
    val isSandbox: Boolean,
    val message: String? = null,
)
