package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.passport.PassportProfile.Action
import ru.evtatia.sdk.auth.passport.PassportProfile.Effect
import ru.evtatia.sdk.auth.passport.PassportProfile.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Load (first or again after an error) fetches the profile; it is shown, or the error with a retry.
 */
internal class PassportProfileBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: PassportProfileInteractor,
    private val analyticsLogger: PassportProfileAnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when {
            action is Action.Load && state !is State.Loading -> Out(State.Loading) { input { interactor.loadAccount() } }
            action is Action.AccountLoaded -> show(State.Content(action.account))
            action is Action.LoadFailed -> show(State.Error(action.failure))
            else -> Out(state) { input(source) }
        }
    }
}

/**
 * Reports the profile screen when the account is shown (resultData is what the module hands it).
 */
class PassportProfileAnalyticsLogger(private val logger: AnalyticsLogger, private val resultData: ResultData) : (State, Action) -> Unit {
    override fun invoke(state: State, action: Action) {
        if (action is Action.AccountLoaded) {
            logger.onNewEvent(object : AnalyticsEvent("PassportProfileScreen") {})
        }
    }
}
