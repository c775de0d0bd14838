package ru.evtatia.sdk.auth.login

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the login entry: the user types a phone, e-mail or login, the server answers the
 * process's next step.
 */
object LoginEnter {

    sealed interface State {
        val value: String

        data class Content(override val value: String = "") : State

        /** The login is being sent. */
        data class Progress(override val value: String) : State
    }

    sealed interface Action {
        data class LoginChanged(val value: String) : Action
        data class CheckExpiration(val processId: String, val expireAt: OffsetDateTime) : Action
        data object RestartProcess : Action
        data class EnterLoginSuccess(val process: Process) : Action
        data class EnterLoginFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process, val value: String) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
    }
}
