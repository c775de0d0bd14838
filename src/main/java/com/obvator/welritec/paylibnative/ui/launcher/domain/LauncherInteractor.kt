package com.obvator.welritec.paylibnative.ui.launcher.domain

/** Holds what the sheet is paying and switches it. */
internal interface LauncherInteractor {
    fun getState(): LauncherState

    fun launch(state: LauncherState)
}
