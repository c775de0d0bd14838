package ru.evtatia.sdk.auth.password.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure

/**
 * Contract of the password entry: the account's password is sent unless the process expired; a
 * wrong one stays on the screen with its error, a right one opens the next step.
 */
object PasswordEnter {

    sealed interface State {
        val password: String

        /** error is the last refusal of the password, shown under the field. */
        data class Content(override val password: String = "", val error: FeatureFailure? = null) : State

        /** The password is being sent. */
        data class Progress(override val password: String) : State
    }

    sealed interface Action {
        data class PasswordChanged(val password: String) : Action
        data class CheckExpiration(
            val password: String,
            val processType: ProcessType,
            val id: String,
            val expireAt: OffsetDateTime,
        ) : Action
        data object PasswordRecovery : Action
        data object RestartProcess : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class EnterPasswordSuccess(val process: Process) : Action
        data class EnterPasswordFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object SendEmail : Effect
        data object ResetProcess : Effect
    }
}
