package ru.evtatia.sdk.auth.socialAccounts.sberId

import android.net.Uri
import ru.evtatia.sdk.march.Command

/**
 * Contract of the Sber ID sign-in: the user opens Sber ID (after the host's access dialog, when it
 * has one), the screen waits for its answer back and finishes with it, or is cancelled.
 */
object SberId {

    sealed interface State {
        data object Empty : State
        data object Waiting : State
    }

    sealed interface Action {
        data object Open : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data object OpenSberDialog : Effect
        data object Open : Effect
        data object Finish : Effect
        data class FinishWithData(val data: Uri) : Effect
    }

    /** Runs the commands of the feature (it has none to run). */
    interface CommandProcessor {
        suspend operator fun invoke(command: Command<*, Action>): Action
    }
}
