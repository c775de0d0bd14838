package ru.evtatia.sdk.auth.password.finish.impl

import ru.evtatia.sdk.auth.password.finish.PasswordFinish.Action
import ru.evtatia.sdk.auth.password.finish.PasswordFinish.Effect
import ru.evtatia.sdk.auth.password.finish.PasswordFinish.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the last password-change step: Login opens sign-in and waits in Login; a cancelled
 * sign-in is back to Content, a finished one closes the flow with its data.
 */
internal class PasswordFinishBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val analyticsLogger: PasswordFinishAnalyticsLogger?,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when (action) {
            is Action.Login -> effect(State.Login, Effect.ShowLogin)
            is Action.CancelLogin -> show(State.Content)
            is Action.CloseWithResult -> effect(state, Effect.FinishWithResult(action.data))
            is Action.SendAnalyticsForScreen -> show(state)
        }
    }

    private fun show(state: State): Out<State, Action> = Out(state) { input { showState(this.state) } }

    private fun effect(state: State, effect: Effect): Out<State, Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}

/**
 * Sees every state and action pair before the logic does; reports the screen.
 */
class PasswordFinishAnalyticsLogger(private val logger: ru.evtatia.sdk.auth.analytics.AnalyticsLogger) : (State, Action) -> Unit {
    override fun invoke(state: State, action: Action) {
        if (action is Action.SendAnalyticsForScreen) logger.onNewEvent(object : ru.evtatia.sdk.auth.analytics.AnalyticsEvent("PasswordFinishScreen") {})
    }
}
