package ru.evtatia.sdk.auth.socialAccounts.sberId.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId.Action
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId.Effect
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer of the Sber ID sign-in: Start asks the host's access dialog first (when it has one) or
 * opens Sber ID; Open opens it and waits; its answer finishes with the data; Cancel finishes.
 */
internal class SberIdBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.Start -> if (action.withDialog) effect(state, Effect.OpenSberDialog) else effect(State.Waiting, Effect.Open)
        is Action.Open -> effect(State.Waiting, Effect.Open)
        is Action.Cancel -> effect(state, Effect.Finish)
        is Action.DeeplinkReceived -> effect(state, Effect.FinishWithData(action.data))
    }

    private fun effect(state: State, effect: Effect): Out<State, Action> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}

internal class SberIdViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<State, Action, Effect>(
        "SberId",
        { dependencies -> Out(State.Empty) { input { dependencies.showState(state) } } },
        { dependencies -> SberIdBusinessLogic(dependencies.showState, dependencies.showEffect) },
    ) as T
}
