/*
 * Turns the authenticator repository's answers into actions for the SMS confirmation reducer,
 * through the shared session helpers. Failures come back as actions, never as thrown errors.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.utils.confirmCodeAction
import ru.evtatia.sdk.two_fa.utils.startSessionAction

internal class SmsConfirmInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : SmsConfirmInteractor {

    /**
     * A started session that is not a SessionSms becomes StartSessionFail carrying a technical
     * failure with the message "not an sms session".
     */
    override suspend fun startAuthSession(processId: String): SmsConfirm.Action =
        authenticatorRepository.startSessionAction<SessionSms, SmsConfirm.Action>(
            processId, SessionType.SMS, "not an sms session",
            { SmsConfirm.Action.StartSessionSuccess(it) }, { SmsConfirm.Action.StartSessionFail(it) }
        )

    /**
     * A rules violation lowers the count by one: 3 becomes ConfirmFail with 2, and 0 stays 0.
     * Other failures become TechnicalFail.
     */
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action =
        authenticatorRepository.confirmCodeAction(
            processId, code, attemptsLeft, SmsConfirm.Action.ConfirmSuccess,
            { failure, left -> SmsConfirm.Action.ConfirmFail(failure, left) }, { SmsConfirm.Action.TechnicalFail(it) }
        )

    /**
     * Only an exact length match confirms. With codeLength 6, "12345" gives CodeIncomplete and
     * "123456" gives ConfirmCode.
     */
    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action =
        if (code.length == codeLength) SmsConfirm.Action.ConfirmCode(code) else SmsConfirm.Action.CodeIncomplete
}
