/*
 * Forwards a Content state to showState, returning its Action without further work.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.showInitContentState(
    state: EmailConfirm.State.Content
): EmailConfirm.Action = showState(state)
