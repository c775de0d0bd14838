package com.obvator.welritec.paylibnative.ui.widgets.paymentways

/** An entry of the payment ways list. */
internal class PaymentWayItem {

    /** The way an entry pays. */
    enum class PaymentWay2 {
        CARD,
        MOBILE,
        SBOLPAY,
        TBANK,
        BISTRO,
        WEBPAY,
    }
}
