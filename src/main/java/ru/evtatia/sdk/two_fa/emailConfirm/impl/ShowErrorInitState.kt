/*
 * Passes an Init state to showState and returns the resulting Action unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showErrorInitState(
    state: EmailConfirm.State.Init
): EmailConfirm.Action = showState(state)
