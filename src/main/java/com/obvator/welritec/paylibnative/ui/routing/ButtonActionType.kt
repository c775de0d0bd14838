package com.obvator.welritec.paylibnative.ui.routing

/** Where a result screen's button leads; DEEPLINK_RESULT: to the end of the payment. */
internal enum class ButtonActionType {
    DEEPLINK_RESULT,
}
