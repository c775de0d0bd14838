/*
 * Starts an auth session on the interactor for the Content state's processId and returns its
 * result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class StartAuthSession(
    private val logic: SmsConfirmBusinessLogic,
    private val state: SmsConfirm.State.Content,
) {
    suspend operator fun invoke() = logic.interactor.startAuthSession(
        processId = state.processId)
}
