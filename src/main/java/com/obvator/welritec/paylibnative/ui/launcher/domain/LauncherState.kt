package com.obvator.welritec.paylibnative.ui.launcher.domain

/** What the sheet is paying: the invoice, or a purchase whose states are followed. */
internal enum class LauncherState {
    INVOICE,
    PURCHASE,
}
