/*
 * Reduces e-mail confirmation actions. invoke takes the current state and an action and returns an
 * Out that holds the next state and a block of output and input steps. An output step sends an
 * effect. An input step yields the next action: it shows a state through showState, waits on
 * source, or calls the interactor or a helper. Back is handled first for every state; other
 * actions go to one handler per state. An action a handler does not expect keeps the state.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

/**
 * Reducer of the e-mail confirmation. Actions a state does not expect leave it as it is.
 */
internal class EmailConfirmBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (EmailConfirm.Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: EmailConfirmInteractor,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // The logger sees every pair, Back included, before any branch runs.
        analyticsLogger?.invoke(state, action)
        // Back closes from any state without changing it, then waits for the next action without
        // showing the screen again.
        if (action == Action.Back) return Out(state) {
            output { showEffect(EmailConfirm.Effect.Close) }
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
     * Any action other than a start result, such as the first one, keeps Init and starts a
     * session; the interactor's result becomes the next action.
     */
    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            input { showInitContentState(this.state) }
        }
        is Action.StartSessionFail -> Out(State.InitialError(state.processId, action.failure)) {
            input { showInitialErrorState(this.state) }
        }
        else -> Out(state) { input { interactor.startAuthSession(state.processId) } }
    }

    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        // Retry returns to Init: the first input shows Init and the second starts the session
        // again.
        Action.Retry -> Out(State.Init(state.processId)) {
            input { showInitState(this@EmailConfirmBusinessLogic, this) }
            input { startInitialErrorAuthSession(state) }
        }
        else -> Out(state) { input { showInitialErrorState(this.state) } }
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state.copy(confirmCode = action.confirmCode)) {
            // The new code is stored first, then the helper's result comes back as the next action
            // in Content.
            input { validateContentCode(this@EmailConfirmBusinessLogic, action, this.state) }
        }
        Action.CodeIncomplete -> Out(state) { input { showContentState(this@EmailConfirmBusinessLogic, this) } }
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session, action.confirmCode)) {
            input { showConfirmContentState(this@EmailConfirmBusinessLogic, this) }
            // The confirm helper gets a Content copy that holds the typed code, not the Confirm
            // state shown just before.
            input { confirmContentCode(this@EmailConfirmBusinessLogic, state.copy(confirmCode = action.confirmCode)) }
        }
        // Resend keeps the state; the helper starts a new session and its result comes back as an
        // action.
        Action.Resend -> Out(state) { input { startSession(this@EmailConfirmBusinessLogic, this.state) } }
        is Action.StartSessionSuccess -> Out(state.copy(session = action.session, confirmCode = "")) {
            // The copy swaps in the new session and empties the code, so the user types the code
            // for that session.
            input { showConfirmState(this@EmailConfirmBusinessLogic, this) }
        }
        is Action.StartSessionFail -> Out(state) {
            // A failed resend stays in Content and reports the failure as an effect.
            output { showEffect(EmailConfirm.Effect.ShowFailure(action.failure)) }
            input { showErrorContentState(this.state) }
        }
        Action.Help -> Out(state) {
            // Help sends the help effect and then shows Content again.
            output { showHelpEffect(this@EmailConfirmBusinessLogic) }
            input { showContentState(this@EmailConfirmBusinessLogic, this) }
        }
        else -> Out(state) { input { showContentState(this@EmailConfirmBusinessLogic, this) } }
    }

    /**
     * While the check runs, any action other than its three results is dropped: the state stays
     * and the reducer waits on source without showing the screen again.
     */
    private fun handleConfirm(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        // Success stays in Confirm and only waits on source after sending the effect.
        Action.ConfirmSuccess -> Out(state) {
            output { showEffect(EmailConfirm.Effect.Success) }
            input(source)
        }
        is Action.ConfirmFail -> Out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.confirmCode, action.failure)
        ) {
            // Example: a wrong 1234 with attemptsLeft 2 gives an Error state. That state holds
            // 1234, the failure, and a session whose attemptsLeft is now 2.
            input { showState(this.state) }
        }
        is Action.TechnicalFail -> Out(State.Content(state.processId, state.session, state.confirmCode)) {
            // A technical failure is not a wrong code: the user goes back to Content with the code
            // kept, and the failure is shown as an effect.
            output { showEffect(EmailConfirm.Effect.ShowFailure(action.failure)) }
            input { showErrorContentState(this.state) }
        }
        else -> Out(state) { input(source) }
    }

    private fun handleError(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(State.Content(state.processId, state.session, action.confirmCode)) {
            // Typing after an error leaves Error for Content, but the helper gets the Error state
            // that was left.
            input { validateErrorCode(this@EmailConfirmBusinessLogic, action, state) }
        }
        // Resend stays in Error until the new session arrives.
        Action.Resend -> Out(state) { input { startErrorAuthSession(state) } }
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            // A new session gives a fresh Content whose code is empty by default.
            input { showContentState(this@EmailConfirmBusinessLogic, this) }
        }
        // Help from Error uses its own effect helper, then shows Error again.
        Action.Help -> Out(state) {
            output { navigateToHelpEffect() }
            input { showState(this.state) }
        }
        else -> Out(state) { input { showState(this.state) } }
    }

}
