package ru.evtatia.sdk.two_fa.emailConfirm.impl

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal class EmailConfirmInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : EmailConfirmInteractor {

    override suspend fun startAuthSession(processId: String): EmailConfirm.Action = call {
        authenticatorRepository.startAuthSession(processId, SessionType.EMAIL)
    }.fold(
        onSuccess = { session ->
            if (session is SessionEmail) EmailConfirm.Action.StartSessionSuccess(session)
            else EmailConfirm.Action.StartSessionFail(TechnicalFailure("not an email session"))
        },
        onFailure = { EmailConfirm.Action.StartSessionFail(it.asFailure()) }
    )

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action = call {
        authenticatorRepository.checkAuthSession(processId, code)
    }.fold(
        onSuccess = { EmailConfirm.Action.ConfirmSuccess },
        onFailure = {
            when (val failure = it.asFailure()) {
                is RulesViolationFailure -> EmailConfirm.Action.ConfirmFail(failure, (attemptsLeft - 1).coerceAtLeast(0))
                else -> EmailConfirm.Action.TechnicalFail(failure)
            }
        }
    )

    override suspend fun validateCode(confirmCode: String, validCodeLenght: Int): EmailConfirm.Action =
        if (confirmCode.length == validCodeLenght) EmailConfirm.Action.ConfirmCode(confirmCode)
        else EmailConfirm.Action.CodeIncomplete

    /**
     * The API calls block, so they run on the IO dispatcher; no answer at all is a network failure.
     */
    private suspend fun <T> call(block: suspend () -> Result<T>): Result<T> = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: IOException) {
            Result.failure(NetworkConnectionFailure())
        }
    }

    private fun Throwable.asFailure(): Failure = this as? Failure ?: TechnicalFailure(message)
}
