package com.obvator.welritec.paylibpayment.api.network.entity.invoice

/** The order an invoice is for; amount in minor units (kopecks). */
data class InvoiceOrder(
    val orderId: String? = null,
    val amount: Long? = null,
    val currency: String? = null,
    val description: String? = null
)
