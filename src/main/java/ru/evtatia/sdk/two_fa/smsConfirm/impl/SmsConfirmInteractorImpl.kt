package ru.evtatia.sdk.two_fa.smsConfirm.impl

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : SmsConfirmInteractor {

    override suspend fun startAuthSession(processId: String): SmsConfirm.Action = call {
        authenticatorRepository.startAuthSession(processId, SessionType.SMS)
    }.fold(
        onSuccess = { session ->
            if (session is SessionSms) SmsConfirm.Action.StartSessionSuccess(session)
            else SmsConfirm.Action.StartSessionFail(TechnicalFailure("not an sms session"))
        },
        onFailure = { SmsConfirm.Action.StartSessionFail(it.asFailure()) }
    )

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action = call {
        authenticatorRepository.checkAuthSession(processId, code)
    }.fold(
        onSuccess = { SmsConfirm.Action.ConfirmSuccess },
        onFailure = {
            when (val failure = it.asFailure()) {
                is RulesViolationFailure -> SmsConfirm.Action.ConfirmFail(failure, (attemptsLeft - 1).coerceAtLeast(0))
                else -> SmsConfirm.Action.TechnicalFail(failure)
            }
        }
    )

    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action =
        if (code.length == codeLength) SmsConfirm.Action.ConfirmCode(code) else SmsConfirm.Action.CodeIncomplete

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
