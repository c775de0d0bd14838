package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects

/** The invoice header of the payment sheet: what is bought and the amount as shown. */
internal data class InvoiceViewObject(
    val invoiceId: String,
    val icon: String?,
    val title: String?,
    val visibleAmount: String?,
    val isSandbox: Boolean,
)
