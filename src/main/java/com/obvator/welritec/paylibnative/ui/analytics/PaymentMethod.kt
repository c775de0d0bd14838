package com.obvator.welritec.paylibnative.ui.analytics

/** Payment method named in payment analytics events; NEW: a card not saved before. */
internal enum class PaymentMethod {
    CARD,
    NEW,
    MOBILE,
    SBOLPAY,
    TBANK,
    BISTRO,
}
