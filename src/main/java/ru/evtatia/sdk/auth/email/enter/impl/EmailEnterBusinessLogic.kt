/*
 * Reduces the e-mail entry. Analytics actions are logged in any state. Content then handles typing
 * and sending, and Loading waits for the interactor's answer. In Content, CheckExpiration either
 * stops at the expiry dialog or sets the e-mail. Loading maps the answer to navigation, an error
 * kept on the field, the expiry dialog or a wait sheet, and then returns to the Content it wraps.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.ProcessError
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the e-mail entry. A refused e-mail stays with its error until it is changed.
 * Actions a state does not expect leave it as it is.
 */
internal class EmailEnterBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: EmailEnterInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.SendAnalyticsForScreen -> log(state, "EmailEnter_${action.processType}")
        is Action.SendTwoFaAnalytics -> log(state, action.event.javaClass.simpleName)
        else -> when (state) {
            is State.Content -> handleContent(state, action)
            is State.Loading -> handleLoading(state, action)
        }
    }

    /**
     * Each change builds a fresh Content, so any earlier error is dropped and validity is worked
     * out again. A missing expireAt counts as not expired and goes straight to setEmail.
     * ConfirmEmail without a process id re-shows the state.
     */
    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.ChangeEmail -> show(State.Content(action.email, EMAIL.matches(action.email)))
        is Action.CheckExpiration ->
            if (action.expireAt?.isBefore(OffsetDateTime.now()) == true) effect(state, Effect.ShowExpireDialog)
            else Out(State.Loading(state)) { input { interactor.setEmail(action.processId, state.email) } }
        is Action.ConfirmEmail -> action.processId?.let { processId ->
            Out(State.Loading(state)) { input { interactor.confirmEmail(processId) } }
        } ?: show(state)
        Action.RestartProcess -> show(State.Content())
        else -> show(state)
    }

    /**
     * Loading keeps the Content it came from, so every outcome returns to the e-mail as it was
     * typed. A ProcessingRequestFailure with retryAfter 30 shows the wait sheet with a deadline 30
     * seconds from now. Other actions keep Loading and wait for the next action from source.
     */
    private fun handleLoading(state: State.Loading, action: Action): Out<State, Action> = when (action) {
        is Action.SetEmailSuccess -> effect(state.content, Effect.NavigateToNextStep(action.step))
        is Action.SetEmailFail -> when (val failure = action.failure) {
            is RulesViolationFailure ->
                if (failure.rule == PROCESS_EXPIRED) effect(state.content, Effect.ShowExpireDialog)
                else show(state.content.copy(error = ProcessError(failure.rule)))
            is ProcessingRequestFailure -> effect(
                state.content,
                Effect.ShowWaitConfirmation(
                    WaitConfirmationBottomSheetData(OffsetDateTime.now().plusSeconds(failure.retryAfter.toLong()))
                )
            )
            else -> effect(state.content, Effect.ShowError(failure))
        }
        else -> Out(state) { input(source) }
    }

    /**
     * Logs the event when a logger is set, then shows the same state again and takes the action it
     * returns. Without a logger, only the re-show happens.
     */
    private fun log(state: State, name: String): Out<State, Action> = Out(state) {
        analyticsLogger?.onNewEvent(object : AnalyticsEvent(name) {})
        input { showState(this.state) }
    }

    private companion object {
        const val PROCESS_EXPIRED = "ProcessExpired"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
