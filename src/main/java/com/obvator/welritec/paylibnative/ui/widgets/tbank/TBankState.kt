package com.obvator.welritec.paylibnative.ui.widgets.tbank

/** Whether the T-Bank payment way can be offered: still asked, offered, or not available. */
internal enum class TBankState {
    LOADING,
    AVAILABLE,
    UNAVAILABLE,
}
