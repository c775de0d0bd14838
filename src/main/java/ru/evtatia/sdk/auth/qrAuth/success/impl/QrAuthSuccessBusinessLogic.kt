package ru.evtatia.sdk.auth.qrAuth.success.impl

import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess
import ru.evtatia.sdk.auth.utils.EffectLogic

/**
 * The screen stays in Content; closing it is handed to the view.
 */
internal class QrAuthSuccessBusinessLogic(
    showEffect: suspend (QrAuthSuccess.Effect) -> Unit,
    source: suspend () -> QrAuthSuccess.Action,
) : EffectLogic<QrAuthSuccess.State, QrAuthSuccess.Action, QrAuthSuccess.Effect>(showEffect, source, {
    when (it) {
        QrAuthSuccess.Action.Close -> QrAuthSuccess.Effect.CloseScreen
    }
})
