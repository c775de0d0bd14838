/*
 * Turns each state and action pair of the e-mail confirmation into the next state and the work to
 * run. Progress is handled apart from the input states. While a check or a resend runs, only its
 * outcome actions change the state. Anything else keeps Progress and waits for the next action
 * from source. The action returned by the interactor comes back as the next input.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.api.ProcessError
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Action
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.State
import ru.evtatia.sdk.auth.utils.ScreenLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Reducer of the e-mail confirmation: a code of full length may be sent; a refused code stays
 * with its error until the next change. Actions a state does not expect leave it as it is.
 */
internal class EmailConfirmBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (Effect) -> Unit,
    internal val source: suspend () -> Action,
    internal val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?,
) : ScreenLogic<State, Action, Effect>(showState, showEffect) {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // The logger sees every pair first, including pairs the reducer then leaves unchanged.
        analyticsLogger?.invoke(state, action)
        return if (state is State.Progress) handleProgress(state, action) else handleInput(state, action)
    }

    /**
     * A code change builds a fresh state without the old error. With secretLength 6, "12345" gives
     * Invalid and "123456" gives Valid.
     */
    private fun handleInput(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> show(
            if (action.code.length == action.secretLength) State.Valid(action.code, state.offersIsChecked)
            else State.Invalid(action.code, state.offersIsChecked)
        )
        is Action.OffersChanged -> show(
            when (state) {
                is State.Valid -> state.copy(offersIsChecked = action.isChecked)
                else -> State.Invalid(state.code, action.isChecked, state.error)
            }
        )
        is Action.Confirm ->
            if (state is State.Valid) Out(State.Progress(state.code, state.offersIsChecked)) {
                // This branch is only reached from Valid; Confirm on Invalid re-shows Invalid
                // unchanged. Progress keeps the code and the offers flag so that the outcome can
                // rebuild the state.
                input { interactor.confirmEmail(action.processId, state.code) }
            } else show(state)
        is Action.Retry -> Out(State.Progress("", state.offersIsChecked)) { input { interactor.resendCode(action.processId) } }
        Action.ShowHelp -> effect(state, Effect.ShowHelp)
        Action.RestartProcess -> effect(state, Effect.ResetProcess)
        Action.ChangeEmail -> effect(state, Effect.ToEmailEntered)
        else -> show(state)
    }

    private fun handleProgress(state: State.Progress, action: Action): Out<State, Action> = when (action) {
        is Action.ConfirmSuccess -> effect(
            State.Valid(state.code, state.offersIsChecked),
            Effect.ShowNextStep(action.process, state.offersIsChecked)
        )
        // A resent code leaves an empty Invalid state that keeps only the offers choice.
        Action.CodeSent -> show(State.Invalid(offersIsChecked = state.offersIsChecked))
        is Action.ConfirmFail -> when ((action.failure as? RulesViolationFailure)?.rule) {
            // A failure without a rule restores Valid, so the same code can be sent again once the
            // failure has been shown.
            null -> effect(State.Valid(state.code, state.offersIsChecked), Effect.ShowFailure(action.failure))
            // An expired process also restores Valid and asks for the expiry dialog. Any other
            // rule gives an Invalid state that carries the rule, so Confirm is refused until the
            // code changes. The cast below holds because a non-null rule only comes from a
            // RulesViolationFailure.
            PROCESS_EXPIRED -> effect(State.Valid(state.code, state.offersIsChecked), Effect.ShowExpireDialog)
            else -> show(State.Invalid(state.code, state.offersIsChecked, ProcessError((action.failure as RulesViolationFailure).rule)))
        }
        else -> Out(state) { input(source) }
    }

    private companion object {
        const val PROCESS_EXPIRED = "ProcessExpired"
    }
}
