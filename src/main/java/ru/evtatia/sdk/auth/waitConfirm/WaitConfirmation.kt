package ru.evtatia.sdk.auth.waitConfirm

import org.threeten.bp.OffsetDateTime

/**
 * Contract of the sheet that waits until a confirmation may be asked again: it counts down to
 * [State.Content.estimation] and closes.
 */
object WaitConfirmation {

    sealed interface State {
        data class Content(val estimation: OffsetDateTime) : State
    }

    sealed interface Action {
        data object Close : Action
    }

    sealed interface Effect {
        data object Close : Effect
    }
}
