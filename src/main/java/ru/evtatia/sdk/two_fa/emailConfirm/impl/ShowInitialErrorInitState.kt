/*
 * Forwards an Init state to showState and returns that Action with no other logic.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showInitialErrorInitState(
        state: EmailConfirm.State.Init
): EmailConfirm.Action = showState(state)
