/*
 * Defines the password-creation contract: a single Content state, the actions sent by the view and
 * by server answers, and the effects the view carries out. The server answers SetPasswordSuccess
 * with the next Process, SetPasswordError with a ProcessError, or SetPasswordFail with a Failure.
 */
package ru.evtatia.sdk.auth.password.create

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Contract of the password creation: the password (typed twice or generated) is sent unless the
 * process expired; a refused one is shown with the server's reason, an accepted one opens the next
 * step.
 */
object PasswordCreate {

    sealed interface State {
        /**
         * Defaults: both fields empty, offers checked and no request in flight; progress is a flag
         * on this state rather than a separate state.
         */
        data class Content(
            val firstPassword: String = "",
            val secondPassword: String = "",
            val isOffersChecked: Boolean = true,
            val isProgress: Boolean = false,
        ) : State
    }

    sealed interface Action {
        data class FirstPasswordChanged(val password: String) : Action
        data class SecondPasswordChanged(val password: String) : Action
        data class SetGeneratedPassword(val password: String) : Action
        data class OffersChecked(val checked: Boolean) : Action
        data class DisplayPassword(val processType: ProcessType) : Action
        /**
         * expireAt is nullable here, unlike in LoginEnter's CheckExpiration.
         */
        data class ValidateBeforeSubmit(val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        data object RestartProcess : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class SetPasswordSuccess(val process: Process) : Action
        data class SetPasswordError(val error: ProcessError) : Action
        data class SetPasswordFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        /**
         * Both next-step effects carry the offers checkbox value along with the process.
         */
        data class ShowNextStep(val process: Process, val isOffersChecked: Boolean) : Effect
        data class ShowRegistrationNextStep(val process: RegistrationProcess, val isOffersChecked: Boolean) : Effect
        data class ShowError(val error: ProcessError) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
    }
}
