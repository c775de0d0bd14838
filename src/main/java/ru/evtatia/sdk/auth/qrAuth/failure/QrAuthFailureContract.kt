package ru.evtatia.sdk.auth.qrAuth.failure

/**
 * Contract of the screen shown when a QR sign-in failed: it is closed or the code scanned again.
 */
object QrAuthFailureContract {

    sealed interface State {
        data object Content : State
    }

    sealed interface Action {
        data object Close : Action
        data object RetryScan : Action
    }

    sealed interface Effect {
        data object CloseScreen : Effect
        data object ShowScanScreen : Effect
    }
}
