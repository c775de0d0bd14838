/*
 * Decides the phone confirmation's next state by splitting on Content and Progress. In Content,
 * each typed code replaces the state and clears the error. An expired process shows the dialog,
 * and a code whose length equals secretLength moves to Progress and is sent for checking. Retry
 * also enters Progress, with an empty code, while a new code is requested. In Progress, results
 * return to Content, and any other action keeps waiting on source.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm.Action
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm.Effect
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the phone confirmation: a code of full length is checked at once; a refused code
 * stays with its error until the next change. Actions a state does not expect leave it as it is.
 */
internal class PhoneConfirmBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: PhoneConfirmInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> handleContent(state, action)
        is State.Progress -> handleProgress(state, action)
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> when {
            // Expiry wins over a full code: with expireAt in the past the code is kept but not
            // sent, and a null expireAt never expires.
            action.expireAt?.isBefore(OffsetDateTime.now()) == true -> effect(State.Content(action.code), Effect.ShowExpireDialog)
            // Only an exact length sends: with secretLength 6, five digits just redisplay, and the
            // sixth digit starts the check.
            action.code.length == action.secretLength -> Out(State.Progress(action.code)) {
                input { interactor.confirmPhone(action.processId, action.code) }
            }
            else -> show(State.Content(action.code))
        }
        is Action.Retry -> Out(State.Progress("")) { input { interactor.resendCode(action.processId) } }
        Action.ShowHelp -> effect(state, Effect.ShowHelp)
        // The user has no access to the phone: the process starts over.
        Action.RestartProcess, is Action.Forgot -> effect(state, Effect.ResetProcess)
        is Action.SendAnalyticsForScreen -> Out(state) {
            analyticsLogger?.onNewEvent(object : AnalyticsEvent("PhoneConfirm_${action.processType}") {})
            input { showState(this.state) }
        }
        else -> show(state)
    }

    private fun handleProgress(state: State.Progress, action: Action): Out<State, Action> = when (action) {
        is Action.ConfirmSuccess -> effect(State.Content(state.confirmCode), Effect.ShowNextStep(action.process))
        // After a resend, the Content is empty with no error, so the previous code is dropped.
        Action.CodeSent -> show(State.Content())
        is Action.ConfirmFail -> when ((action.failure as? RulesViolationFailure)?.rule) {
            // A failure that is not a rules violation goes to a notice, and the code stays with no
            // error under the field.
            null -> effect(State.Content(state.confirmCode), Effect.ShowFailure(action.failure))
            // An expired process opens the dialog; any other rule violation stays under the field
            // as the Content's error.
            PROCESS_EXPIRED -> effect(State.Content(state.confirmCode), Effect.ShowExpireDialog)
            else -> show(State.Content(state.confirmCode, action.failure))
        }
        else -> Out(state) { input(source) }
    }

    private companion object {
        const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
