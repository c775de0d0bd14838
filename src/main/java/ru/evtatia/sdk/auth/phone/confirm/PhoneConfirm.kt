package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the phone confirmation: the user types the code sent to the phone, the server
 * checks it and answers the next step.
 */
object PhoneConfirm {

    sealed interface State {
        val confirmCode: String

        /** The code is being typed; error is the server's refusal of the last one. */
        data class Content(override val confirmCode: String = "", val error: Failure? = null) : State

        /** The code is being checked, or a new one sent. */
        data class Progress(override val confirmCode: String) : State
    }

    sealed interface Action {
        data class CodeChanged(
            val code: String,
            val secretLength: Int,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?
        ) : Action
        data class Retry(val processType: ProcessType, val processId: String) : Action
        data class Forgot(val processType: ProcessType, val processId: String) : Action
        data object ShowHelp : Action
        data object RestartProcess : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class ConfirmSuccess(val process: Process) : Action
        data object CodeSent : Action
        data class ConfirmFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data object ShowHelp : Effect
        data object ShowExpireDialog : Effect
        data object ResetProcess : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data class ShowNextStep(val process: Process) : Effect
    }
}
