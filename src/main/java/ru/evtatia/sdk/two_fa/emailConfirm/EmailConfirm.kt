/*
 * Defines the states, actions and effects that the e-mail confirmation screen and its reducer
 * exchange. The flow starts in Init and moves to Content once a session starts, or to InitialError
 * if the start fails. It is in Confirm while a code is being checked and in Error after a wrong
 * code. Every state carries processId. Effects are one-off signals: success, close, help and a
 * failure to show.
 */
package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * Contract of the e-mail code confirmation: a session is started, the user types the code from the
 * letter, the server checks it.
 */
object EmailConfirm {

    sealed interface State {
        val processId: String

        data class Init(override val processId: String) : State

        data class InitialError(override val processId: String, val failure: Failure) : State

        /**
         * confirmCode starts empty and holds what the user has typed.
         */
        data class Content(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String = ""
        ) : State

        /**
         * Holds the code that is being checked, together with the session it belongs to.
         */
        data class Confirm(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String
        ) : State

        /**
         * Keeps the wrong code and the failure so the screen can show both.
         */
        data class Error(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        data object SendAnalyticsForScreen : Action
        data class StartSessionSuccess(val session: SessionEmail) : Action
        data class StartSessionFail(val failure: Failure) : Action
        data class CodeChanged(val confirmCode: String) : Action
        data object CodeIncomplete : Action
        data class ConfirmCode(val confirmCode: String) : Action
        data object ConfirmSuccess : Action
        /**
         * attemptsLeft is the count the server reports after the wrong code; it replaces the
         * session's count.
         */
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        /**
         * A failure of the check itself rather than a wrong code.
         */
        data class TechnicalFail(val failure: Failure) : Action
        data object Resend : Action
        data object Retry : Action
        data object Help : Action
        data object Back : Action
    }

    sealed interface Effect {
        data object Success : Effect
        data object Close : Effect
        data object NavigateToHelp : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }

    /**
     * Sees every state and action pair before the logic does.
     */
    interface AnalyticsLogger : (State, Action) -> Unit
}
