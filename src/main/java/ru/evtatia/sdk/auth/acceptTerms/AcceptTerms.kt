/*
 * Describes the accept-terms screen as data: the two display states, the actions that drive it,
 * the one-off effects it emits, and a hook for logging analytics from a state and an action.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.model.Failure

object AcceptTerms {

    sealed class State {
        data object Progress: State()
        data object Content: State()
    }

    sealed class Action {
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
        data class Accept(
            val processId: String
        ) : Action()

        data class EnrollmentSuccess(val process: EnrollmentProcess) : Action()

        data class Fail(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowEnrollment(val process: EnrollmentProcess) : Effect()
        data class ShowError(val failure: Failure) : Effect()
    }

    /**
     * Because this is a fun interface, a lambda taking a state and an action can stand in as the
     * logger.
     */
    fun interface AnalyticsLogger {
        fun invoke(state: State, action: Action)
    }
}
