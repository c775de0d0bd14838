/*
 * Drives the password entry screen as a two-state machine. In Content, edits update the password
 * but keep the last error. CheckExpiration either shows the expiry dialog, ignores an empty
 * password, or moves to Progress and asks the interactor to check the password, while recovery and
 * restart raise effects. In Progress, only the entry results are handled, and each returns to
 * Content with the typed password; other actions keep waiting for the next one from source. Events
 * are logged on a recovery tap and on a successful entry, when a logger is given.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.LoginEnterPasswordSuccess
import ru.evtatia.sdk.auth.analytics.LoginTapOnLostPassword
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.password.enter.PasswordEnter.Action
import ru.evtatia.sdk.auth.password.enter.PasswordEnter.Effect
import ru.evtatia.sdk.auth.password.enter.PasswordEnter.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the password entry: a non-empty password is sent unless the process expired; the
 * answer opens the next step, a wrong password stays with its error (attempts left), other
 * refusals are shown as a notice. A forgotten password is asked of support by e-mail.
 */
internal class PasswordEnterBusinessLogic(
    showState: suspend (State) -> Action,
    showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: PasswordEnterInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> when (action) {
            is Action.PasswordChanged -> show(State.Content(action.password, state.error))
            is Action.CheckExpiration -> when {
                // Expiry is checked before emptiness, so an expired process shows the dialog even
                // when the password is empty.
                action.expireAt.isBefore(OffsetDateTime.now()) -> effect(state, Effect.ShowExpireDialog)
                action.password.isEmpty() -> show(state)
                else -> Out(State.Progress(action.password)) {
                    input { interactor.enterPassword(action.id, action.password) }
                }
            }
            Action.PasswordRecovery -> {
                analyticsLogger?.onNewEvent(LoginTapOnLostPassword)
                effect(state, Effect.SendEmail)
            }
            Action.RestartProcess -> effect(state, Effect.ResetProcess)
            else -> show(state)
        }
        is State.Progress -> when (action) {
            is Action.EnterPasswordSuccess -> {
                analyticsLogger?.onNewEvent(LoginEnterPasswordSuccess)
                // The new Content carries no error, so any earlier refusal disappears.
                effect(State.Content(state.password), Effect.ShowNextStep(action.process))
            }
            is Action.EnterPasswordFail -> when {
                // A FeatureFailure stays on the screen as the field's error; it is tested first,
                // so the expiry rule is only checked for other failures.
                action.failure is FeatureFailure -> show(State.Content(state.password, action.failure))
                (action.failure as? RulesViolationFailure)?.rule == PROCESS_EXPIRED ->
                    effect(State.Content(state.password), Effect.ShowExpireDialog)
                else -> effect(State.Content(state.password), Effect.ShowFailure(action.failure))
            }
            else -> Out(state) { input(source) }
        }
    }

    private companion object {
        const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
