package com.obvator.welritec.paylibdomain.api.entity

/**
 * The backend's answer to asking a paid invoice's status: the status, its message for the user,
 * whether the long-polling wait ran out before a final status, whether the invoice is a
 * subscription, and the card it was paid with.
 */
data class PaymentStatusPayload(
    val paymentStatus: PaymentStatus,
    val userMessage: String?,
    val isRequestWithLongPollingTimedOut: Boolean,
    val isSubscription: Boolean,
    val cardNumber: String?,
)
