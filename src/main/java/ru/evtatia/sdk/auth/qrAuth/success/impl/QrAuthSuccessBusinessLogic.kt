package ru.evtatia.sdk.auth.qrAuth.success.impl

import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The screen stays in Content; closing it is handed to the view.
 */
internal class QrAuthSuccessBusinessLogic(
    private val showEffect: suspend (QrAuthSuccess.Effect) -> Unit,
    private val source: suspend () -> QrAuthSuccess.Action,
) : (QrAuthSuccess.State, QrAuthSuccess.Action) -> Out<QrAuthSuccess.State, QrAuthSuccess.Action> {

    override fun invoke(
        state: QrAuthSuccess.State,
        action: QrAuthSuccess.Action
    ): Out<QrAuthSuccess.State, QrAuthSuccess.Action> = when (action) {
        QrAuthSuccess.Action.Close -> Out(state) {
            output { showEffect(QrAuthSuccess.Effect.CloseScreen) }
            input(source)
        }
    }
}
