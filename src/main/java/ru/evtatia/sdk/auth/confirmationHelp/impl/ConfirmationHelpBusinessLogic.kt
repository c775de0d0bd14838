package ru.evtatia.sdk.auth.confirmationHelp.impl

import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.auth.utils.EffectLogic

/**
 * The help stays in Content; asking for support opens the support page.
 */
internal class ConfirmationHelpBusinessLogic(
    showEffect: suspend (ConfirmationHelp.Effect) -> Unit,
    source: suspend () -> ConfirmationHelp.Action,
) : EffectLogic<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>(showEffect, source, {
    when (it) {
        ConfirmationHelp.Action.ShowSupport -> ConfirmationHelp.Effect.ShowSupport
    }
})
