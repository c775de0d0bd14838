package ru.evtatia.sdk.auth.waitConfirm.impl

import ru.evtatia.sdk.auth.utils.EffectLogic
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation

/**
 * The sheet stays in Content; closing it is handed to the view.
 */
internal class WaitConfirmationBusinessLogic(
    showEffect: suspend (WaitConfirmation.Effect) -> Unit,
    source: suspend () -> WaitConfirmation.Action,
) : EffectLogic<WaitConfirmation.State, WaitConfirmation.Action, WaitConfirmation.Effect>(showEffect, source, {
    when (it) {
        WaitConfirmation.Action.Close -> WaitConfirmation.Effect.Close
    }
})
