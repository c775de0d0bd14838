/*
 * Calls interactor.startAuthSession with the InitialError state's processId and returns that
 * Action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun EmailConfirmBusinessLogic.startInitialErrorAuthSession(state: EmailConfirm.State.InitialError) =
    interactor.startAuthSession(state.processId)
