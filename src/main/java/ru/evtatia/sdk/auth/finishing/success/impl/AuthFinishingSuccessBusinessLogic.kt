/*
 * Reduces the end of a sign-in. Every action is handled the same way, whatever the current state.
 * Load actions switch to Progress and run an interactor call whose Success or Fail action comes
 * back. An acquired Process.Success chains into the account load, and a loaded account finishes
 * the flow.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Action
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Effect
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.auth.utils.callApi
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the end of a sign-in: the token loads the account, which finishes the flow; without a
 * token the process's token is acquired first (or its next step shown). Failures stay on the screen
 * with a retry.
 */
internal class AuthFinishingSuccessBusinessLogic(
    private val showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val interactor: AuthFinishingSuccessInteractor,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    /**
     * The current state only matters for effects, which keep it: Finish and ShowNextStep leave the
     * screen as it was.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.LoadAccount -> progress { interactor.loadAccount(action.accessToken.orEmpty()) }
        is Action.LoadAcquire -> progress { interactor.acquire(action.processId.orEmpty()) }
        is Action.LoadAppInfo -> show(State.Content(action.applicationInfo))
        is Action.LoadAccountSuccess -> effect(state, Effect.Finish(action.accessToken, action.userAccount))
        is Action.LoadAccountFail -> show(State.ErrorAccount(action.accessToken, action.failure))
        is Action.LoadAcquireSuccess -> when (val process = action.process) {
            is Process.Success -> progress { interactor.loadAccount(process.accessToken) }
            else -> effect(state, Effect.ShowNextStep(process))
        }
        is Action.LoadAcquireFail -> show(State.ErrorAcquire(action.failure))
    }

    /**
     * Shows Progress first, then runs the load, whose returned action is the next input.
     */
    private fun progress(load: suspend () -> Action): Out<State, Action> = Out(State.Progress) {
        output { showState(this.state) }
        input(load)
    }
}

/** Loads the signed-in account and acquires a finished process's token over the API. */
class AuthFinishingSuccessInteractor(private val account: AccountRepository, private val login: LoginRepository) {

    /**
     * Both outcomes carry the token. A failure that is not a Failure becomes a TechnicalFailure.
     */
    suspend fun loadAccount(accessToken: String): Action = account.account(accessToken).fold(
        onSuccess = { Action.LoadAccountSuccess(accessToken, it) },
        onFailure = { Action.LoadAccountFail(accessToken, it as? Failure ?: TechnicalFailure()) }
    )

    /**
     * callApi maps the repository result to LoadAcquireSuccess or LoadAcquireFail.
     */
    suspend fun acquire(processId: String): Action =
        callApi({ login.acquire(processId) }, { Action.LoadAcquireSuccess(it) }) { Action.LoadAcquireFail(it) }
}
