package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State

/**
 * Reducer of the SMS confirmation. Actions a state does not expect leave it as it is.
 */
internal class SmsConfirmBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (SmsConfirm.Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: SmsConfirmInteractor,
    private val analyticsLogger: SmsConfirm.AnalyticsLogger?,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        if (action == Action.Back) return Out(state) {
            output { showEffect(SmsConfirm.Effect.Close) }
            input(source)
        }
        return when (state) {
            is State.Init -> handleInit(state, action)
            is State.InitialError -> handleInitialError(state, action)
            is State.Content -> handleContent(state, action)
            is State.Confirm -> handleConfirm(state, action)
            is State.Error -> handleError(state, action)
        }
    }

    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            input { ShowContentState(this@SmsConfirmBusinessLogic, this).invoke() }
        }
        is Action.StartSessionFail -> Out(State.InitialError(state.processId, action.failure)) {
            input { showState(this.state) }
        }
        else -> Out(state) { input { interactor.startAuthSession(state.processId) } }
    }

    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        Action.Retry -> start(state.processId)
        else -> Out(state) { input { showState(this.state) } }
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state.copy(code = action.code)) {
            input { CheckCodeAction(this@SmsConfirmBusinessLogic, action, this.state).invoke() }
        }
        Action.CodeIncomplete -> Out(state) {
            input { ShowContentState(this@SmsConfirmBusinessLogic, this).invoke() }
        }
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session, action.code)) {
            input { ShowConfirmContentState(this@SmsConfirmBusinessLogic, this).invoke() }
            input { ConfirmCodeAction(this@SmsConfirmBusinessLogic, state, action).invoke() }
        }
        Action.Resend -> Out(state) {
            input { StartAuthSession(this@SmsConfirmBusinessLogic, this.state).invoke() }
        }
        is Action.StartSessionSuccess -> Out(state.copy(session = action.session, code = "")) {
            input { ShowContentState(this@SmsConfirmBusinessLogic, this).invoke() }
        }
        is Action.StartSessionFail -> Out(state) {
            output { showEffect(SmsConfirm.Effect.ShowFailure(action.failure)) }
            input { showState(this.state) }
        }
        Action.Help -> Out(state) {
            output { ShowHelpEffect(this@SmsConfirmBusinessLogic).invoke() }
            input { showState(this.state) }
        }
        else -> Out(state) { input { showState(this.state) } }
    }

    private fun handleConfirm(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        Action.ConfirmSuccess -> Out(state) {
            output { showEffect(SmsConfirm.Effect.Success) }
            input(source)
        }
        is Action.ConfirmFail -> Out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.code, action.failure)
        ) {
            input { showState(this.state) }
        }
        is Action.TechnicalFail -> Out(State.Content(state.processId, state.session, state.code)) {
            output { ShowFailureEffect(this@SmsConfirmBusinessLogic, action).invoke() }
            input { showState(this.state) }
        }
        else -> Out(state) { input(source) }
    }

    private fun handleError(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(State.Content(state.processId, state.session, action.code)) {
            input { interactor.checkCode(action.code, state.session.codeLength) }
        }
        Action.Resend -> Out(state) {
            input { interactor.startAuthSession(state.processId) }
        }
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            input { showState(this.state) }
        }
        Action.Help -> Out(state) {
            output { ShowHelpEffect(this@SmsConfirmBusinessLogic).invoke() }
            input { showState(this.state) }
        }
        else -> Out(state) { input { showState(this.state) } }
    }

    private fun start(processId: String): Out<State, Action> = Out(State.Init(processId)) {
        input { ShowInitState(this@SmsConfirmBusinessLogic, this).invoke() }
        input { interactor.startAuthSession(processId) }
    }
}
