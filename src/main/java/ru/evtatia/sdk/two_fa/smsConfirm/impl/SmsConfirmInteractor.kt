package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Interactor of the sms confirmation flow, returning the resulting actions.
 */
interface SmsConfirmInteractor {

    /**
     * Start auth session with given [processId]
     */
    suspend fun startAuthSession(processId: String): SmsConfirm.Action

    /**
     * Confirm auth with given [processId], [code] and [attemptsLeft]
     */
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action

    /**
     * Check code [code] has given [codeLength]
     */
    suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action
}
