package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessError
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the e-mail confirmation: the user types the code from the letter (and may accept
 * the offers by e-mail), the server checks it and answers the next step.
 */
object EmailConfirm {

    sealed interface State {
        val code: String
        val offersIsChecked: Boolean
        val error: ProcessError?

        /** The code has its full length and may be sent. */
        data class Valid(
            override val code: String,
            override val offersIsChecked: Boolean = false,
            override val error: ProcessError? = null
        ) : State

        /** The code is not complete yet; initialEmptyPassword marks the screen's first state. */
        data class Invalid(
            override val code: String = "",
            override val offersIsChecked: Boolean = false,
            override val error: ProcessError? = null,
            val initialEmptyPassword: Boolean = false
        ) : State

        /** The code is being checked, or a new one sent. */
        data class Progress(override val code: String, override val offersIsChecked: Boolean) : State {
            override val error: ProcessError? get() = null
        }
    }

    sealed interface Action {
        data class CodeChanged(val code: String, val secretLength: Int) : Action
        data class OffersChanged(val isChecked: Boolean) : Action
        data class Confirm(val processId: String) : Action
        data class Retry(val processId: String) : Action
        data object ShowHelp : Action
        data object RestartProcess : Action
        data object ChangeEmail : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class ConfirmSuccess(val process: Process) : Action
        data object CodeSent : Action
        data class ConfirmFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data class ShowNextStep(val process: Process, val offersIsChecked: Boolean) : Effect
        data object ResetProcess : Effect
        data object ShowHelp : Effect
        data object ToEmailEntered : Effect
    }
}
