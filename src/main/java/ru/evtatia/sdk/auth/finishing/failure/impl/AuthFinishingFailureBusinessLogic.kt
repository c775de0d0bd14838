/*
 * Reduces a state and an action into an Out that carries the next state, an effect to emit and the
 * next input to await. invoke dispatches on the state, and handleContentState maps each of the
 * four actions to one effect sent through showEffect, then asks source for the following action.
 */
package ru.evtatia.sdk.auth.finishing.failure.impl

import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

// Every action keeps the Content state, emits the matching effect and waits for the next action from source
class AuthFinishingFailureBusinessLogic(
    private val showEffect: suspend (AuthFinishingFailure.Effect) -> Unit,
    private val source: suspend () -> AuthFinishingFailure.Action
) : (
    AuthFinishingFailure.State,
    AuthFinishingFailure.Action
    ) -> Out<
    AuthFinishingFailure.State,
    AuthFinishingFailure.Action
    > {

    // The when has no else branch, so adding a State subtype stops this compiling until that
    // subtype gets its own handler.
    override fun invoke(
        state: AuthFinishingFailure.State,
        action: AuthFinishingFailure.Action
    ): Out<AuthFinishingFailure.State, AuthFinishingFailure.Action> {
        return when (state) {
            is AuthFinishingFailure.State.Content -> handleContentState(state, action)
        }
    }

    // The incoming Content instance is returned unchanged, so showSupportButton keeps the value
    // the factory set.
    private fun handleContentState(
        state: AuthFinishingFailure.State.Content,
        action: AuthFinishingFailure.Action
    ): Out<AuthFinishingFailure.State, AuthFinishingFailure.Action> {
        return when (action) {
            AuthFinishingFailure.Action.Confirm -> Out(state) {
                output { showEffect(AuthFinishingFailure.Effect.Finish) }
                input(source)
            }
            AuthFinishingFailure.Action.OpenContacts -> Out(state) {
                output { showEffect(AuthFinishingFailure.Effect.ShowContactsDialog) }
                input(source)
            }
            AuthFinishingFailure.Action.OpenPhone -> Out(state) {
                output { showEffect(AuthFinishingFailure.Effect.CallPhone) }
                input(source)
            }
            AuthFinishingFailure.Action.OpenEmail -> Out(state) {
                output { showEffect(AuthFinishingFailure.Effect.SendEmail) }
                input(source)
            }
        }
    }
}
