/*
 * Declares the states, actions and effects that the phone-call confirmation's reducer, interactor
 * and screen pass between them. Every state carries processId and nextSessionType, so the session
 * can be restarted or the flow switched to another option from any step. Actions come from the
 * screen, the interactor and the reducer's own steps, while effects leave the model for the
 * controller.
 */
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * Contract of the phone-call confirmation: a call session is started, the user types the code it
 * gives, the server checks it; the user may switch to the next session option instead.
 */
object PhoneCall {

    /**
     * processId and nextSessionType are carried unchanged, because the reducer copies them from
     * the old state on every transition.
     */
    sealed interface State {
        val processId: String
        val nextSessionType: SessionType

        data class Init(override val processId: String, override val nextSessionType: SessionType) : State

        data class InitialError(
            override val processId: String,
            override val nextSessionType: SessionType,
            val failure: Failure
        ) : State

        /**
         * code defaults to empty, which is what a freshly started session gets.
         */
        data class Content(
            override val processId: String,
            override val nextSessionType: SessionType,
            val session: SessionPhoneCall,
            val code: String = ""
        ) : State

        data class Confirm(
            override val processId: String,
            override val nextSessionType: SessionType,
            val session: SessionPhoneCall,
            val code: String
        ) : State

        /**
         * Here session holds the attemptsLeft of the last refusal, which the UI mapping puts into
         * the error text.
         */
        data class Error(
            override val processId: String,
            override val nextSessionType: SessionType,
            val session: SessionPhoneCall,
            val code: String,
            val failure: Failure
        ) : State
    }

    sealed interface Action {
        data object SendAnalyticsForScreen : Action
        data class StartSessionSuccess(val session: SessionPhoneCall) : Action
        data class StartSessionFail(val failure: Failure) : Action
        data class CodeChanged(val code: String) : Action
        data object CodeIncomplete : Action
        data class ConfirmCode(val code: String) : Action
        data object ConfirmSuccess : Action
        /**
         * attemptsLeft replaces the session's count when the reducer moves from Confirm to Error.
         */
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        data object UseNextSession : Action
        /**
         * The interactor returns this only when nextSessionType is SMS or EMAIL.
         */
        data object NextSessionOptionAvailable : Action
        data object Resend : Action
        data object Retry : Action
        data object Back : Action
    }

    sealed interface Effect {
        data object Success : Effect
        data object Close : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data class OpenNextAvailableSession(val sessionType: SessionType) : Effect
    }

    /**
     * Sees every state and action pair before the logic does.
     */
    interface AnalyticsLogger : (State, Action) -> Unit
}
