package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * Contract of the SMS code confirmation: a session is started, the user types the code, the
 * server checks it.
 */
object SmsConfirm {

    sealed interface State {
        val processId: String

        /** The session is being started. */
        data class Init(override val processId: String) : State

        /** The session could not be started. */
        data class InitialError(override val processId: String, val failure: Failure) : State

        /** The code is being typed. */
        data class Content(
            override val processId: String,
            val session: SessionSms,
            val code: String = ""
        ) : State

        /** The typed code is being checked. */
        data class Confirm(
            override val processId: String,
            val session: SessionSms,
            val code: String
        ) : State

        /** The server refused the code. */
        data class Error(
            override val processId: String,
            val session: SessionSms,
            val code: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        data object SendAnalyticsForScreen : Action
        data class StartSessionSuccess(val session: SessionSms) : Action
        data class StartSessionFail(val failure: Failure) : Action
        data class CodeChanged(val code: String) : Action
        data object CodeIncomplete : Action
        data class ConfirmCode(val code: String) : Action
        data object ConfirmSuccess : Action
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        data object Resend : Action
        data object Retry : Action
        data object Help : Action
        data object Back : Action
    }

    sealed interface Effect {
        data object Success : Effect
        data object Close : Effect
        data object ShowHelp : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }

    /**
     * Sees every state and action pair before the logic does.
     */
    interface AnalyticsLogger : (State, Action) -> Unit
}
