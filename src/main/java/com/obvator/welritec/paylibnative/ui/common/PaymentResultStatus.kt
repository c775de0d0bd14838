package com.obvator.welritec.paylibnative.ui.common

/** Outcome the payment sheet reports when it closes. */
internal enum class PaymentResultStatus {
    SUCCESSFUL_PAYMENT,
    CLOSED_BY_USER,
    UNHANDLED_FORM_ERROR,
}
