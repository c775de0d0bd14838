/*
 * Turns repository calls and a local length check for the e-mail confirmation into EmailConfirm
 * actions for the business logic. Session start and code confirmation go through shared helpers,
 * which receive the constructors of the success and failure actions.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.utils.confirmCodeAction
import ru.evtatia.sdk.two_fa.utils.startSessionAction

internal class EmailConfirmInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : EmailConfirmInteractor {

    /**
     * The helper is given SessionEmail as the expected session class and SessionType.EMAIL; its
     * session or failure is wrapped as StartSessionSuccess or StartSessionFail.
     */
    override suspend fun startAuthSession(processId: String): EmailConfirm.Action =
        authenticatorRepository.startSessionAction<SessionEmail, EmailConfirm.Action>(
            processId, SessionType.EMAIL, "not an email session",
            { EmailConfirm.Action.StartSessionSuccess(it) }, { EmailConfirm.Action.StartSessionFail(it) }
        )

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action =
        authenticatorRepository.confirmCodeAction(
            processId, code, attemptsLeft, EmailConfirm.Action.ConfirmSuccess,
            { failure, left -> EmailConfirm.Action.ConfirmFail(failure, left) }, { EmailConfirm.Action.TechnicalFail(it) }
        )

    /**
     * Only an exact length passes: with validCodeLenght 6, "12345" and "1234567" both give
     * CodeIncomplete, while "123456" gives ConfirmCode.
     */
    override suspend fun validateCode(confirmCode: String, validCodeLenght: Int): EmailConfirm.Action =
        if (confirmCode.length == validCodeLenght) EmailConfirm.Action.ConfirmCode(confirmCode)
        else EmailConfirm.Action.CodeIncomplete
}
