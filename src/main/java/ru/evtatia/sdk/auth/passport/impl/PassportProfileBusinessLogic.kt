package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.passport.PassportProfile.Action
import ru.evtatia.sdk.auth.passport.PassportProfile.Effect
import ru.evtatia.sdk.auth.passport.PassportProfile.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Load (first or again after an error) fetches the profile; it is shown, or the error with a retry.
 */
internal class PassportProfileBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: PassportProfileInteractor,
    private val analyticsLogger: PassportProfileAnalyticsLogger?,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when {
            action is Action.Load && state !is State.Loading -> Out(State.Loading) { input { interactor.loadAccount() } }
            action is Action.AccountLoaded -> show(State.Content(action.account))
            action is Action.LoadFailed -> show(State.Error(action.failure))
            else -> Out(state) { input(source) }
        }
    }

    private fun show(state: State): Out<State, Action> = Out(state) { input { showState(this.state) } }
}

/**
 * Reports the profile screen and whether the account has an e-mail when it is shown.
 */
class PassportProfileAnalyticsLogger(private val logger: AnalyticsLogger, private val resultData: ResultData) : (State, Action) -> Unit {
    override fun invoke(state: State, action: Action) {
        if (action is Action.AccountLoaded) {
            logger.onNewEvent(object : AnalyticsEvent("PassportProfileScreen") {})
        }
    }
}
