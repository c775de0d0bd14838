/*
 * Turns login-entry actions into the next state plus the work to run. In Content, CheckExpiration
 * can open the expiry dialog, show the state again, or switch to Progress and call the interactor,
 * which answers EnterLoginSuccess or EnterLoginFail. In Progress, any other action is dropped and
 * the next one is read from source, so typing cannot change the login being sent.
 */
package ru.evtatia.sdk.auth.login.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.login.LoginEnter.Action
import ru.evtatia.sdk.auth.login.LoginEnter.Effect
import ru.evtatia.sdk.auth.login.LoginEnter.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the login entry: a non-empty login is sent unless the process expired; the answer
 * opens the next step, a refusal is shown and the login kept.
 */
internal class LoginEnterBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: LoginEnterInteractor,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> when (action) {
            is Action.LoginChanged -> show(State.Content(action.value))
            is Action.CheckExpiration -> when {
                // Expiry is checked first, against the device clock, so a past expireAt opens the
                // dialog even when a login is typed.
                action.expireAt.isBefore(OffsetDateTime.now()) -> effect(state, Effect.ShowExpireDialog)
                // An empty login sends nothing, and the same state is shown again.
                state.value.isEmpty() -> show(state)
                else -> Out(State.Progress(state.value)) {
                    input { interactor.enterIdentifier(action.processId, state.value) }
                }
            }
            Action.RestartProcess -> effect(state, Effect.ResetProcess)
            else -> show(state)
        }
        is State.Progress -> when (action) {
            is Action.EnterLoginSuccess -> effect(State.Content(state.value), Effect.ShowNextStep(action.process, state.value))
            is Action.EnterLoginFail -> effect(
                State.Content(state.value),
                if ((action.failure as? RulesViolationFailure)?.rule == PROCESS_EXPIRED) Effect.ShowExpireDialog
                else Effect.ShowFailure(action.failure)
            )
            else -> Out(state) { input(source) }
        }
    }

    private companion object {
        /**
         * A RulesViolationFailure with this rule is shown as the expiry dialog rather than as a
         * failure.
         */
        const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
