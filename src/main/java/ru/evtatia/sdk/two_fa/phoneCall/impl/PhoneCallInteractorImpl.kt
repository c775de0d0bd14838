/*
 * Converts repository results and local checks for the phone-call confirmation into PhoneCall
 * actions for the reducer, so every answer arrives as an action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.utils.confirmCodeAction
import ru.evtatia.sdk.two_fa.utils.startSessionAction

internal class PhoneCallInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : PhoneCallInteractor {

    /**
     * The helper is given SessionPhoneCall and SessionType.PHONE_CALL, and the lambdas wrap its
     * session or failure as StartSessionSuccess or StartSessionFail.
     */
    override suspend fun startAuthSession(processId: String): PhoneCall.Action =
        authenticatorRepository.startSessionAction<SessionPhoneCall, PhoneCall.Action>(
            processId, SessionType.PHONE_CALL, "not a phone call session",
            { PhoneCall.Action.StartSessionSuccess(it) }, { PhoneCall.Action.StartSessionFail(it) }
        )

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action =
        authenticatorRepository.confirmCodeAction(
            processId, code, attemptsLeft, PhoneCall.Action.ConfirmSuccess,
            { failure, left -> PhoneCall.Action.ConfirmFail(failure, left) }, { PhoneCall.Action.TechnicalFail(it) }
        )

    /**
     * Only an exact length passes: with codeLength 4, "123" and "12345" give CodeIncomplete, while
     * "1234" gives ConfirmCode.
     */
    override suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action =
        if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code) else PhoneCall.Action.CodeIncomplete

    /**
     * Only SMS and EMAIL count as a next option. Any other type, PHONE_CALL included, gives
     * TechnicalFail wrapping a TechnicalFailure rather than throwing.
     */
    override suspend fun nextAvailableSessionOption(nextSessionType: SessionType): PhoneCall.Action =
        if (nextSessionType == SessionType.SMS || nextSessionType == SessionType.EMAIL) {
            PhoneCall.Action.NextSessionOptionAvailable
        } else {
            PhoneCall.Action.TechnicalFail(TechnicalFailure("no other session option"))
        }
}
