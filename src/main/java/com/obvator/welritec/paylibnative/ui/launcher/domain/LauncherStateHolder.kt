package com.obvator.welritec.paylibnative.ui.launcher.domain

/** What the payment sheet was launched for. */
internal interface LauncherStateHolder {
    /** Id of the purchase or invoice being paid. */
    fun getStatus(): String

    /** What the sheet launched outside itself; idle when nothing. */
    fun getState(): LaunchStatus = LaunchStatus.LaunchStatusIdle

    /** The id the analytics events name the payment by. */
    fun launchInfo(): String = getStatus()
}
