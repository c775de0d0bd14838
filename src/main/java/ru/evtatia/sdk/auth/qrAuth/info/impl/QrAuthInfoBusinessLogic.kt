package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.Action
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.Effect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the QR sign-in request: loading and accepting show Loading; a network or technical
 * error stays on this screen to retry, any other failure opens the failure screen; Close and Deny
 * close it.
 */
internal class QrAuthInfoBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val action: suspend () -> Action,
    private val qrAuthInfoInteractor: QrAuthInfoInteractor,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.Close, is Action.Deny -> effect(state, Effect.CloseScreen)
        is Action.LoadInfo -> Out(State.Loading) { input { qrAuthInfoInteractor.loadInfo(action.processId) } }
        is Action.Accept -> Out(State.Loading) { input { qrAuthInfoInteractor.accept(action.processId) } }
        is Action.LoadInfoSuccess -> show(State.Content(action.details))
        is Action.LoadInfoError -> show(State.ErrorInfo(action.failure))
        is Action.AcceptError -> show(State.ErrorAccept(action.failure))
        is Action.AcceptSuccess -> effect(state, Effect.ShowSuccessScreen)
        is Action.LoadInfoFailure -> effect(state, Effect.ShowFailureScreen(action.failure))
        is Action.AcceptFailure -> effect(state, Effect.ShowFailureScreen(action.failure))
    }
}
