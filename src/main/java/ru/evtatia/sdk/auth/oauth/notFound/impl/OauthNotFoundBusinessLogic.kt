/*
 * Drives the screen shown when an OAuth account matches no account. From Content, a start action
 * picks the progress state for the pressed button and calls the interactor. effect then turns the
 * interactor's success or failure action into a shown next step or failure, with the screen back
 * in Content. Actions that do not fit the current state are dropped, and the next one is read from
 * source.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.Action
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.Effect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Registration (enrollment when the flow enrolls) or sign-in with the OAuth process: progress is
 * shown on the pressed button; the next step or the failure is shown and the screen is back to
 * Content.
 */
internal class OauthNotFoundBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: OauthNotFoundInteractor,
    private val config: Lazy<Config>,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> when (action) {
            is Action.StartRegistration -> Out(State.ProgressRegistration) {
                // config is read lazily, when registration starts; its processType picks
                // registration or enrollment inside the interactor.
                input { interactor.initRegistration(action.processId, config.value.processType) }
            }
            is Action.StartLogin -> Out(State.ProgressLogin) { input { interactor.initAuthorization(action.processId) } }
            else -> Out(state) { input(source) }
        }
        else -> when (action) {
            is Action.RegistrationSuccess -> effect(Effect.ShowNextRegistrationStep(action.process))
            is Action.EnrollmentSuccess -> effect(Effect.ShowNextStep(action.process))
            is Action.LoginSuccess -> effect(Effect.ShowNextStep(action.process))
            is Action.RegistrationFailure -> effect(Effect.ShowFailure(action.failure))
            is Action.EnrollmentFailure -> effect(Effect.ShowFailure(action.failure))
            is Action.LoginFailure -> effect(Effect.ShowFailure(action.failure))
            else -> Out(state) { input(source) }
        }
    }

    /**
     * Resets to Content, emits the effect, then shows that state, so the view's answer becomes the
     * next action; for example, LoginFailure in ProgressLogin ends here with ShowFailure.
     */
    private fun effect(effect: Effect): Out<State, Action> = Out(State.Content) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
