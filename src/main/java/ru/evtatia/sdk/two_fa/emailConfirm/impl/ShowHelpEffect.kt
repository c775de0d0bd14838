/*
 * Emits a one-off effect to navigate to help; unlike the state functions, it returns no follow-up
 * action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showHelpEffect(logic: EmailConfirmBusinessLogic) {
    logic.showEffect(EmailConfirm.Effect.NavigateToHelp)
}
