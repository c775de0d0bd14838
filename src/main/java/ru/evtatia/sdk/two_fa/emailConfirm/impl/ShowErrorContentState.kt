/*
 * Passes a Content state to showState and returns the resulting Action unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showErrorContentState(
    state: EmailConfirm.State.Content
): EmailConfirm.Action = showState(state)
