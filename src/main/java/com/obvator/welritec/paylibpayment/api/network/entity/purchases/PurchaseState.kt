package com.obvator.welritec.paylibpayment.api.network.entity.purchases

/** State of a purchase on the backend. */
enum class PurchaseState {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CONSUMED,
    CLOSED,
    PAUSED,
    CANCELLED,
    TERMINATED,
}
