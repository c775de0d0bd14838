package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.Action
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.Effect
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/** Reducer of the ESIA sign-in: Open opens ESIA and waits; its deeplink finishes with the data; Cancel finishes. */
internal class EsiaBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.Open -> effect(State.Waiting, Effect.Open)
        is Action.Cancel -> effect(state, Effect.Finish)
        is Action.DeeplinkReceived -> effect(state, Effect.FinishWithData(action.data))
    }

    private fun effect(state: State, effect: Effect): Out<State, Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
