/*
 * Reduces the start of a sign-in and runs its server calls. Load and the social-account responses
 * switch to Progress and run an interactor call on the IO dispatcher, which returns LoadSuccess or
 * LoadFail. Success opens the social sign-in or the login, and failure stays as Error. The show
 * and effect helpers end by showing the state and taking the action it returns. Progress takes the
 * load's action instead.
 */
package ru.evtatia.sdk.auth.loading.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.loading.AuthLoading.Action
import ru.evtatia.sdk.auth.loading.AuthLoading.Effect
import ru.evtatia.sdk.auth.loading.AuthLoading.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the start of a sign-in: Load starts the process of the host's type; its first step is
 * shown (a step asking a social account's code opens that sign-in, whose answer is sent on). A host
 * that passed a token asks to sign in again (force login).
 */
internal class AuthLoadingBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val interactor: AuthLoadingInteractor,
    private val config: Config,
) : (State, Action) -> Out<State, Action> {

    /**
     * The three social-account responses differ only in where the code comes from: the code query
     * parameter of the returned URI, or the auth code passed directly. A host that passed an
     * access token gets isForceLogin set to true.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.Load -> progress {
            // Forced registration overrides the configured process type.
            interactor.start(if (action.isForcedRegistration) Config.ProcessType.REGISTRATION else config.processType)
        }
        is Action.Finish -> effect(state, Effect.Close)
        is Action.HandleSberIdResponse -> progress { interactor.enterOauthCode(action.process, action.response.getQueryParameter("code")) }
        is Action.HandleVkIdResponse -> progress { interactor.enterOauthCode(action.process, action.authCode) }
        is Action.HandleEsiaResponse -> progress { interactor.enterOauthCode(action.process, action.response.getQueryParameter("code")) }
        is Action.LoadSuccess -> when (val process = action.process) {
            is LoginProcessEnterOauthCode -> effect(state, Effect.ShowSocialAccountAuth(process))
            else -> effect(state, Effect.ShowLogin(process, config.accessToken != null))
        }
        is Action.LoadFail -> show(State.Error(action.failure))
    }

    private fun progress(load: suspend () -> Action): Out<State, Action> = Out(State.Progress) {
        output { showState(this.state) }
        input(load)
    }

    private fun show(state: State): Out<State, Action> = Out(state) { input { showState(this.state) } }

    /**
     * The effect is emitted before the state is shown again.
     */
    private fun effect(state: State, effect: Effect): Out<State, Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}

/** Starts the login process and sends a social account's code over the login API. */
class AuthLoadingInteractor(private val repository: LoginRepository) {

    /**
     * The server receives the enum constant's name as the process type.
     */
    suspend fun start(processType: Config.ProcessType): Action = load { repository.start(processType.name) }

    /**
     * A null or empty code fails with SocialAccountAuthFailure without calling the repository.
     */
    suspend fun enterOauthCode(process: LoginProcessEnterOauthCode, code: String?): Action =
        if (code.isNullOrEmpty()) Action.LoadFail(SocialAccountAuthFailure())
        else load { repository.enterOauthCode(process.id, code) }

    /**
     * Runs the repository call on Dispatchers.IO. A failure that is not a Failure becomes a
     * TechnicalFailure.
     */
    private suspend fun load(call: () -> Result<Process>): Action = withContext(Dispatchers.IO) {
        call().fold(
            onSuccess = { Action.LoadSuccess(it) },
            onFailure = { Action.LoadFail(it as? Failure ?: TechnicalFailure()) }
        )
    }
}
