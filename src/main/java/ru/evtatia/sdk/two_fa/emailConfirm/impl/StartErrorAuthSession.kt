/*
 * Calls interactor.startAuthSession with the Error state's processId and returns its Action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.startErrorAuthSession(state: EmailConfirm.State.Error) =
    interactor.startAuthSession(state.processId)
