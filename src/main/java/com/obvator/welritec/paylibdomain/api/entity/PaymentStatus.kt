package com.obvator.welritec.paylibdomain.api.entity

/** Final status of a payment as the backend reports it. */
enum class PaymentStatus {
    SUCCESS,
    ERROR,
    CANCELLED,
    TIMEOUT,
}
