package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Action
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the accept-terms step: Accept shows progress while the terms are accepted; success
 * opens the next enrollment step, a failure is shown and the screen is back to Content.
 */
internal class AcceptTermsBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: AcceptTermsInteractor,
    private val analyticsLogger: AcceptTermsAnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is State.Content -> when (action) {
                is Action.Accept -> Out(State.Progress) { input { interactor.acceptTerms(action.processId) } }
                else -> show(state)
            }
            is State.Progress -> when (action) {
                is Action.EnrollmentSuccess -> effect(State.Content, Effect.ShowEnrollment(action.process))
                is Action.Fail -> effect(State.Content, Effect.ShowError(action.failure))
                else -> Out(state) { input(source) }
            }
        }
    }
}

/**
 * Sees every state and action pair before the logic does; reports the screen and an acceptance.
 */
class AcceptTermsAnalyticsLogger(private val logger: ru.evtatia.sdk.auth.analytics.AnalyticsLogger) : (State, Action) -> Unit {
    override fun invoke(state: State, action: Action) {
        when (action) {
            is Action.SendAnalyticsForScreen -> logger.onNewEvent(object : ru.evtatia.sdk.auth.analytics.AnalyticsEvent("AcceptTermsScreen") {})
            is Action.Accept -> logger.onNewEvent(object : ru.evtatia.sdk.auth.analytics.AnalyticsEvent("AcceptTerms") {})
            else -> Unit
        }
    }
}
