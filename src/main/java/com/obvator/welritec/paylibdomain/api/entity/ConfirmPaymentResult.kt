package com.obvator.welritec.paylibdomain.api.entity

/** The backend took the payment; paymentAction: what it did with it (e.g. a loyalty payment). */
data class ConfirmPaymentResult(val paymentAction: Any?)
