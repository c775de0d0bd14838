/*
 * Starts an authentication session for the content state's process id and returns the interactor's
 * resulting action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun startSession(logic: EmailConfirmBusinessLogic, state: EmailConfirm.State.Content): EmailConfirm.Action =
    logic.interactor.startAuthSession(state.processId)
