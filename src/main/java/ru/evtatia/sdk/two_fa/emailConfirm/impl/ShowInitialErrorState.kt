/*
 * Passes an InitialError state to showState and returns the Action it produces.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showInitialErrorState(
    state: EmailConfirm.State.InitialError
): EmailConfirm.Action = showState(state)
