/*
 * Computes, for each phone-call state and incoming action, the next state plus the suspend steps
 * that follow it, returned together as an Out. Output blocks run side effects such as sending
 * effects. Input blocks produce the next Action, taken from the interactor, from source or
 * showState, or from the helper classes handed this logic. Back is handled alike in every state,
 * and all other actions go to one handler per state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

/**
 * Reducer of the phone-call confirmation. Actions a state does not expect leave it as it is.
 */
internal class PhoneCallBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (PhoneCall.Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: PhoneCallInteractor,
    private val analyticsLogger: PhoneCall.AnalyticsLogger?,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // The logger is called before Back is checked, so it sees Back too.
        analyticsLogger?.invoke(state, action)
        // Back keeps the current state, sends Close and then waits on source for the next action.
        if (action == Action.Back) return Out(state) {
            output { showEffect(PhoneCall.Effect.Close) }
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

    /**
     * Any action other than the two session results starts a session, so the
     * SendAnalyticsForScreen that the controller sends on opening is what starts the call.
     * StartSessionSuccess opens Content with an empty code.
     */
    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, state.nextSessionType, action.session)) {
            input { ShowContentState(this@PhoneCallBusinessLogic, this).invoke() }
        }
        is Action.StartSessionFail -> Out(State.InitialError(state.processId, state.nextSessionType, action.failure)) {
            input { ShowInitialErrorState(this@PhoneCallBusinessLogic, this).invoke() }
        }
        else -> Out(state) { input { interactor.startAuthSession(state.processId) } }
    }

    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        // Retry returns to Init before the new session starts, so the session's result is handled
        // by handleInit.
        Action.Retry -> Out(State.Init(state.processId, state.nextSessionType)) {
            input { ShowInitStateFromInitialError(this@PhoneCallBusinessLogic, this).invoke() }
            input { interactor.startAuthSession(state.processId) }
        }
        else -> Out(state) { input { ShowInitialErrorState(this@PhoneCallBusinessLogic, this).invoke() } }
    }

    /**
     * ConfirmCode builds Confirm from the action's code, not from state.code.
     */
    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state.copy(code = action.code)) { input { handleContent11(action, this.state) } }
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.nextSessionType, state.session, action.code)) {
            input { handleContent21(this) }
            input { handleContent22(state, action) }
        }
        // Resend goes back to Init, which the screen shows as progress until a session result
        // arrives.
        Action.Resend -> Out(State.Init(state.processId, state.nextSessionType)) {
            input { handleContent31(this) }
            input { handleContent32(state) }
        }
        Action.UseNextSession -> Out(state) { input { handleContent51(state) } }
        // NextSessionOptionAvailable keeps Content, and the output step receives the state the
        // switch was requested from.
        Action.NextSessionOptionAvailable -> Out(state) {
            output { OpenNextSessionFromContent(this@PhoneCallBusinessLogic, state).invoke() }
            input { handleContent41(this) }
        }
        is Action.TechnicalFail -> Out(state) {
            output { handleConfirm41(action) }
            input { ShowErrorContentState(this@PhoneCallBusinessLogic, this).invoke() }
        }
        else -> Out(state) { input { handleContent41(this) } }
    }

    /**
     * While a code is being checked, only the three results change anything; other actions, such
     * as CodeChanged, are dropped unstored. ConfirmFail(failure, 2) gives an Error whose session
     * has attemptsLeft 2, which the error text then uses. TechnicalFail returns to Content with
     * the typed code kept.
     */
    private fun handleConfirm(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        // Success stays in Confirm and leaves ending the flow to the controller's handling of the
        // Success effect.
        Action.ConfirmSuccess -> Out(state) {
            output { showEffect(PhoneCall.Effect.Success) }
            input(source)
        }
        is Action.ConfirmFail -> Out(
            State.Error(
                state.processId, state.nextSessionType, state.session.copy(attemptsLeft = action.attemptsLeft),
                state.code, action.failure
            )
        ) {
            input { handleConfirm31(this) }
        }
        is Action.TechnicalFail -> Out(State.Content(state.processId, state.nextSessionType, state.session, state.code)) {
            output { handleConfirm41(action) }
            input { handleConfirm42(this) }
        }
        else -> Out(state) { input(source) }
    }

    /**
     * CodeChanged returns to Content and drops the failure, so the error text disappears on the
     * first edit. Resend stays in Error, unlike in Content, and a later StartSessionSuccess opens
     * Content with an empty code. TechnicalFail falls to the last branch.
     */
    private fun handleError(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged ->
            Out(State.Content(state.processId, state.nextSessionType, state.session, action.code)) {
                input { CheckCodeFromError(this@PhoneCallBusinessLogic, action, state).invoke() }
            }
        Action.Resend -> Out(state) { input { StartAuthSessionFromError(this@PhoneCallBusinessLogic, state).invoke() } }
        is Action.StartSessionSuccess ->
            Out(State.Content(state.processId, state.nextSessionType, action.session)) {
                input { ShowContentState(this@PhoneCallBusinessLogic, this).invoke() }
            }
        Action.UseNextSession -> Out(state) {
            input { NextAvailableSessionOptionFromError(this@PhoneCallBusinessLogic, state).invoke() }
        }
        Action.NextSessionOptionAvailable -> Out(state) {
            output { OpenNextSessionFromError(this@PhoneCallBusinessLogic, state).invoke() }
            input { showState(this.state) }
        }
        else -> Out(state) { input { showState(this.state) } }
    }
}
