package ru.evtatia.sdk.auth.waitConfirm.impl

import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The sheet stays in Content; closing it is handed to the view.
 */
internal class WaitConfirmationBusinessLogic(
    private val showEffect: suspend (WaitConfirmation.Effect) -> Unit,
    private val source: suspend () -> WaitConfirmation.Action,
) : (WaitConfirmation.State, WaitConfirmation.Action) -> Out<WaitConfirmation.State, WaitConfirmation.Action> {

    override fun invoke(
        state: WaitConfirmation.State,
        action: WaitConfirmation.Action
    ): Out<WaitConfirmation.State, WaitConfirmation.Action> = when (action) {
        WaitConfirmation.Action.Close -> Out(state) {
            output { showEffect(WaitConfirmation.Effect.Close) }
            input(source)
        }
    }
}
