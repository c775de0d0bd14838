package com.obvator.welritec.paylibnative.ui.launcher.domain

/** Keeps what the sheet is paying; it starts with the invoice. */
internal class LauncherInteractorImpl : LauncherInteractor {
    private var state = LauncherState.INVOICE

    override fun getState(): LauncherState = state

    override fun launch(state: LauncherState) {
        this.state = state
    }
}
