/*
 * Maps each pair of state and action to the next state and to where the next action comes from.
 * Loading and issuing take their next action from the interactor; every other case takes it from
 * the screen's source.
 */
package ru.evtatia.sdk.auth.auxToken.impl

import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue.Action
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue.Effect
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Loads who asks and for what (again on a retry), then issues the token when access is allowed: the
 * issued token ends the screen, a refusal is shown and the info stays on screen.
 */
internal class AuxTokenIssueBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: AuxTokenIssueInteractor,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when {
        // A load is ignored while a token is being issued; in any other state it restarts loading.
        action is Action.LoadAuxAuthorizationInfo && state !is State.IssuingToken -> Out(State.LoadingAuxAuthorizationInfo) {
            input { interactor.loadAuxAuthorizationInfo(action.clientId, action.scope, action.title) }
        }
        action is Action.AuxAuthorizationInfoLoaded -> show(State.AuxAuthorizationInfo(action.account, action.applicationInfo))
        action is Action.AuxAuthorizationInfoFailed -> show(State.AuxAuthorizationInfoError(action.failure))
        // Issuing starts only from the shown info; in any other state this action falls to the
        // last branch.
        action is Action.IssueAuxToken && state is State.AuxAuthorizationInfo -> Out(State.IssuingToken(state.account, state.applicationInfo)) {
            input { interactor.issueAuxToken(action.clientId, action.scope, action.title) }
        }
        // After the effect, the state stays IssuingToken, and the screen's source gives the next
        // action.
        action is Action.AuxTokenIssued && state is State.IssuingToken -> Out(state) {
            output { showEffect(Effect.AuxTokenIssued(action.auxToken)) }
            input(source)
        }
        action is Action.AuxTokenIssueFailed && state is State.IssuingToken -> Out(State.AuxAuthorizationInfo(state.account, state.applicationInfo)) {
            output { showEffect(Effect.AuxTokenIssueFailed(action.failure)) }
            // The restored info is shown again, and what showState answers becomes the next
            // action.
            input { showState(this.state) }
        }
        else -> Out(state) { input(source) }
    }
}
