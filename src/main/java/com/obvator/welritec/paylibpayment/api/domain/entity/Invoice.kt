package com.obvator.welritec.paylibpayment.api.domain.entity

/** An invoice the user is to pay. */
data class Invoice(
    val invoiceId: String,
    val orderId: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val amount: Long? = null,
    val currency: String? = null
)
