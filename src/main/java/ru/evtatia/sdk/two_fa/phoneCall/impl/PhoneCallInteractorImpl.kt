package ru.evtatia.sdk.two_fa.phoneCall.impl

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal class PhoneCallInteractorImpl(
    private val authenticatorRepository: AuthenticatorRepository
) : PhoneCallInteractor {

    override suspend fun startAuthSession(processId: String): PhoneCall.Action = call {
        authenticatorRepository.startAuthSession(processId, SessionType.PHONE_CALL)
    }.fold(
        onSuccess = { session ->
            if (session is SessionPhoneCall) PhoneCall.Action.StartSessionSuccess(session)
            else PhoneCall.Action.StartSessionFail(TechnicalFailure("not a phone call session"))
        },
        onFailure = { PhoneCall.Action.StartSessionFail(it.asFailure()) }
    )

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action = call {
        authenticatorRepository.checkAuthSession(processId, code)
    }.fold(
        onSuccess = { PhoneCall.Action.ConfirmSuccess },
        onFailure = {
            when (val failure = it.asFailure()) {
                is RulesViolationFailure -> PhoneCall.Action.ConfirmFail(failure, (attemptsLeft - 1).coerceAtLeast(0))
                else -> PhoneCall.Action.TechnicalFail(failure)
            }
        }
    )

    override suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action =
        if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code) else PhoneCall.Action.CodeIncomplete

    override suspend fun nextAvailableSessionOption(nextSessionType: SessionType): PhoneCall.Action =
        if (nextSessionType == SessionType.SMS || nextSessionType == SessionType.EMAIL) {
            PhoneCall.Action.NextSessionOptionAvailable
        } else {
            PhoneCall.Action.TechnicalFail(TechnicalFailure("no other session option"))
        }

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
