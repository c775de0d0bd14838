/*
 * Emits the NavigateToHelp effect through the business logic's showEffect, returning nothing.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.navigateToHelpEffect() {
    showEffect(EmailConfirm.Effect.NavigateToHelp)
}
