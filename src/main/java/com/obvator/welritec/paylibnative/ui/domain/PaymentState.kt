package com.obvator.welritec.paylibnative.ui.domain

/** Where the payment of the shown invoice stands on a screen; Clear: nothing started or shown yet. */
internal sealed class PaymentState {
    object Clear : PaymentState()
}
