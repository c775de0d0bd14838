package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult

/** How a payment finished in the bank's app, as the result screen tells it. */
internal enum class PaymentState {
    SUCCESS,
    FAILED,
    CANCEL,
    TIMEOUT,

    /** The return link could not be read. */
    UNKNOWN_LINK,
}
