package ru.evtatia.sdk.auth.qrAuth.failure.impl

import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Action
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Effect
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The screen stays in Content; closing it or scanning again is handed to the view.
 */
internal class QrAuthFailureBusinessLogic(
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = Out(state) {
        output {
            showEffect(
                when (action) {
                    Action.Close -> Effect.CloseScreen
                    Action.RetryScan -> Effect.ShowScanScreen
                }
            )
        }
        input(source)
    }
}
