/*
 * The reducer never changes the state, and each action maps to an Out over the same state. Request
 * actions run an interactor call as input. Result actions emit an effect as output and then feed
 * the Action returned by showState back as input.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount.Action
import ru.evtatia.sdk.auth.select.SelectAccount.Effect
import ru.evtatia.sdk.auth.select.SelectAccount.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the account choice: the state stays Content; a choice or a new account is sent
 * through the interactor and its answer opens the next step.
 */
internal class SelectAccountBusinessLogic(
    private val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    private val interactor: SelectAccountInteractor,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.SelectAccount -> Out(state) {
            // The Action returned by the expiry check becomes the next input, so it decides how
            // the flow continues.
            input { interactor.checkExpiration(action.processId, action.expireAt, action.uid, action.processType) }
        }
        is Action.CreateNewAccount -> Out(state) {
            // A missing prefilled email is sent as an empty string.
            input { interactor.setEmail(action.processType, action.processId, action.prefilledEmail.orEmpty(), action.addToBackStack) }
        }
        Action.ProcessExpired -> effect(state, Effect.ShowExpireDialog)
        Action.RestartProcess -> effect(state, Effect.ResetProcess)
        is Action.SelectAccountSuccess -> effect(state, Effect.ShowLoginStep(action.loginProcess))
        is Action.EnrollmentSuccess -> Out(state) {
            // Enrollment and password recovery build their effect through a helper that is given
            // this logic and the action, so they do not go through effect().
            output { ShowEnrollmentEffect(this@SelectAccountBusinessLogic, action)() }
            input { showState(this.state) }
        }
        is Action.PasswordRecoverySelectAccountSuccess -> Out(state) {
            output { ShowPasswordRecoveryEffect(this@SelectAccountBusinessLogic, action)() }
            input { showState(this.state) }
        }
        is Action.CreateAccountSuccess -> effect(state, Effect.ShowRegistrationStep(action.registrationProcess))
        is Action.ShowFailure -> effect(state, Effect.ShowFailure(action.failure))
        is Action.SendAnalyticsForScreen -> Out(state) { input { showState(this.state) } }
    }

    /**
     * The shared result path runs showEffect with the given effect as output, then calls showState
     * for the unchanged state as input.
     */
    private fun effect(state: State, effect: Effect): Out<State, Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
