package com.obvator.welritec.paylibnative.ui.launcher.domain

/** What the payment sheet was launched for. */
internal interface LauncherStateHolder {
    /** Id of the purchase or invoice being paid. */
    fun getStatus(): String
}
