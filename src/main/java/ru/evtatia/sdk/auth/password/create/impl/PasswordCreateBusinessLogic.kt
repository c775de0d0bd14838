/*
 * Decides the next state and follow-up for each action of the password creation screen. It uses a
 * single Content state whose isProgress flag splits the work into two modes. While the flag is
 * false, field edits, the generated password and the offers checkbox update the content. In that
 * mode ValidateBeforeSubmit either reports expiry, redisplays, or sets the flag and asks the
 * interactor to set the password. While the flag is true, only the three results of that call are
 * handled; each clears the flag and raises an effect, and any other action keeps the state and
 * waits for the next action from source.
 */
package ru.evtatia.sdk.auth.password.create.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the password creation: a password typed the same twice (or generated) is sent unless
 * the process expired; the server's refusal is shown, its acceptance opens the next step.
 */
internal class PasswordCreateBusinessLogic(
    private val showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: PasswordCreateInteractor,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // The cast assumes a Content state is always passed; any other State type makes it throw
        // ClassCastException.
        val content = state as State.Content
        if (content.isProgress) return when (action) {
            is Action.SetPasswordSuccess -> effect(content.copy(isProgress = false), Effect.ShowNextStep(action.process, content.isOffersChecked))
            is Action.SetPasswordError -> effect(content.copy(isProgress = false), Effect.ShowError(action.error))
            is Action.SetPasswordFail -> if ((action.failure as? RulesViolationFailure)?.rule == PROCESS_EXPIRED) {
                effect(content.copy(isProgress = false), Effect.ShowExpireDialog)
            } else {
                effect(content.copy(isProgress = false), Effect.ShowFailure(action.failure))
            }
            else -> Out(content) { input(source) }
        }
        return when (action) {
            is Action.FirstPasswordChanged -> show(content.copy(firstPassword = action.password))
            is Action.SecondPasswordChanged -> show(content.copy(secondPassword = action.password))
            is Action.SetGeneratedPassword -> show(content.copy(firstPassword = action.password, secondPassword = action.password))
            is Action.OffersChecked -> show(content.copy(isOffersChecked = action.checked))
            is Action.ValidateBeforeSubmit -> when {
                // A null expireAt counts as not expired.
                action.expireAt?.isBefore(OffsetDateTime.now()) == true -> effect(content, Effect.ShowExpireDialog)
                // An empty first password, or two that differ such as "abc" and "abd", is not
                // sent; the content is just redisplayed.
                content.firstPassword.isEmpty() || content.firstPassword != content.secondPassword -> show(content)
                else -> Out(content.copy(isProgress = true)) {
                    // The progress state is displayed first; the action returned by
                    // interactor.setPassword then becomes the next input.
                    output { showState(this.state) }
                    input { interactor.setPassword(action.processId, content.firstPassword) }
                }
            }
            Action.RestartProcess -> effect(content, Effect.ResetProcess)
            else -> show(content)
        }
    }

    companion object {
        private const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
