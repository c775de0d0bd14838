/*
 * Starts an auth session with the InitialError state's processId; the interactor decides the
 * resulting action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmBusinessLogic.startAuthSessionForInitialError(
    state: SmsConfirm.State.InitialError
) = interactor.startAuthSession(state.processId)
