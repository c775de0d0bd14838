package ru.evtatia.sdk.auth.confirmationHelp

/**
 * Contract of the help screen of a confirmation: it shows its text and may open the support page.
 */
object ConfirmationHelp {

    sealed interface State {
        data object Content : State
    }

    sealed interface Action {
        data object ShowSupport : Action
    }

    sealed interface Effect {
        data object ShowSupport : Effect
    }
}
