package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Nickname.Action
import ru.evtatia.sdk.auth.nickname.Nickname.Effect
import ru.evtatia.sdk.auth.nickname.Nickname.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the nickname step: a non-empty name may be submitted; the saved account finishes the
 * step, a refusal is shown and the name kept for another try.
 */
internal class NicknameBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is State.Content -> when (action) {
                is Action.NicknameChanged -> show(State.Content(action.nickname))
                is Action.Submit ->
                    if (state.newNickname.isEmpty()) show(state)
                    else Out(State.Progress(state.newNickname)) {
                        input { interactor.displayName(action.accessToken, state.newNickname) }
                    }
                else -> show(state)
            }
            is State.Progress -> when (action) {
                is Action.SetNicknameSuccess -> effect(State.Content(state.newNickname), Effect.Finish(action.account))
                is Action.SetNicknameFail -> effect(State.Content(state.newNickname), Effect.ShowError(action.failure))
                else -> Out(state) { input(source) }
            }
        }
    }
}

/**
 * Sees every state and action pair before the logic does; reports a submitted name.
 */
class NicknameAnalyticsLogger(private val logger: ru.evtatia.sdk.auth.analytics.AnalyticsLogger) : (State, Action) -> Unit {
    override fun invoke(state: State, action: Action) {
        if (action is Action.Submit) logger.onNewEvent(object : ru.evtatia.sdk.auth.analytics.AnalyticsEvent("SetNickname") {})
    }
}
