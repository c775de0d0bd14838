/*
 * Starts an auth session for the Error state's processId and returns the interactor's action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmBusinessLogic.startAuthSessionForError(
    state: SmsConfirm.State.Error
) = interactor.startAuthSession(state.processId)
