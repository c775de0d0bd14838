/*
 * Decides the phone entry's next state. Analytics events and restart requests are handled first,
 * in every state, and the rest goes to one handler per state. PreLoad waits for LoadData, and
 * Content opens the country sheet or sends the phone. Loading waits for the interactor's result
 * and returns to Content, and Dialog waits for a country choice or for closing.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Effect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the phone entry. Actions a state does not expect leave it as it is.
 */
internal class PhoneEnterBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: PhoneEnterInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    /**
     * Actions are checked before the state, so analytics and restart work even in PreLoad, Loading
     * or Dialog.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.SendAnalyticsEvent -> Out(state) {
            analyticsLogger?.onNewEvent(object : AnalyticsEvent(action.event.javaClass.simpleName) {})
            input { showState(this.state) }
        }
        // OpenIdentificationInfo raises the same ResetProcess effect as RestartProcess.
        Action.RestartProcess, Action.OpenIdentificationInfo -> effect(state, Effect.ResetProcess)
        else -> when (state) {
            State.PreLoad -> handlePreLoad(action)
            is State.Content -> handleContent(state, action)
            is State.Loading -> handleLoading(state, action)
            is State.Dialog -> handleDialog(state, action)
        }
    }

    /**
     * The phone is prefilledPhone, else savedPhone, else null; any other action just redisplays
     * PreLoad.
     */
    private fun handlePreLoad(action: Action): Out<State, Action> = when (action) {
        is Action.LoadData -> show(
            State.Content(action.country, action.processType, action.prefilledPhone ?: action.savedPhone)
        )
        else -> show(State.PreLoad)
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        // The current Content is wrapped in Dialog, so that closing or choosing a country returns
        // to it.
        Action.ShowCountries -> Out(State.Dialog(state)) {
            output { showEffect(Effect.ShowCountries) }
            input { showState(this.state) }
        }
        is Action.CheckExpiration ->
            if (action.expireAt?.isBefore(OffsetDateTime.now()) == true) effect(state, Effect.ShowExpireDialog)
            else enterPhone(state, action.processId, action.phone)
        is Action.ConfirmPhone -> state.phone?.let { enterPhone(state, action.processId, it) } ?: show(state)
        else -> show(state)
    }

    private fun handleLoading(state: State.Loading, action: Action): Out<State, Action> {
        // Content is rebuilt from Loading, so every result returns to the same country, process
        // type and phone.
        val content = State.Content(state.selectedCountry, state.processType, state.phone)
        return when (action) {
            is Action.EnterPhoneSuccess -> effect(content, Effect.ShowNextStep(action.process, state.phone))
            is Action.ShowFailure -> effect(
                content,
                if ((action.failure as? RulesViolationFailure)?.rule == PROCESS_EXPIRED) Effect.ShowExpireDialog
                else Effect.ShowFailure(action.failure)
            )
            else -> Out(state) { input(source) }
        }
    }

    /**
     * A chosen country closes the dialog with that country set and also emits SelectCountry; other
     * actions keep the dialog open.
     */
    private fun handleDialog(state: State.Dialog, action: Action): Out<State, Action> = when (action) {
        is Action.SelectCountry -> effect(state.content.copy(selectedCountry = action.country), Effect.SelectCountry(action.country))
        Action.CloseDialog -> show(state.content)
        else -> show(state)
    }

    /**
     * Shared by CheckExpiration and ConfirmPhone: the phone goes into Loading, and the
     * interactor's resulting action comes back as the next input. A null processId is passed on
     * unchanged.
     */
    private fun enterPhone(state: State.Content, processId: String?, phone: String): Out<State, Action> =
        Out(State.Loading(state.selectedCountry, state.processType, phone)) {
            input { interactor.enterPhone(processId, state.selectedCountry, phone) }
        }

    private companion object {
        const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
