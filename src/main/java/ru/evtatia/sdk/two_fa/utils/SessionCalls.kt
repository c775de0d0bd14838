package ru.evtatia.sdk.two_fa.utils

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * The API calls block, so they run on the IO dispatcher; no answer at all is a network failure.
 */
internal suspend fun <T> callIo(block: suspend () -> Result<T>): Result<T> = withContext(Dispatchers.IO) {
    try {
        block()
    } catch (e: IOException) {
        Result.failure(NetworkConnectionFailure())
    }
}

internal fun Throwable.asFailure(): Failure = this as? Failure ?: TechnicalFailure(message)

/**
 * Starts a [type] session: [success] when the answer is a session of kind [S], else [fail] (a
 * session of another kind fails with [wrongKind]).
 */
internal suspend inline fun <reified S : Session, A> AuthenticatorRepository.startSessionAction(
    processId: String,
    type: SessionType,
    wrongKind: String,
    success: (S) -> A,
    fail: (Failure) -> A,
): A = callIo { startAuthSession(processId, type) }.fold(
    onSuccess = { session -> if (session is S) success(session) else fail(TechnicalFailure(wrongKind)) },
    onFailure = { fail(it.asFailure()) }
)

/**
 * Checks the [code]: a rules violation costs one of [attemptsLeft], any other failure is technical.
 */
internal suspend inline fun <A> AuthenticatorRepository.confirmCodeAction(
    processId: String,
    code: String,
    attemptsLeft: Int,
    success: A,
    confirmFail: (Failure, Int) -> A,
    technicalFail: (Failure) -> A,
): A = callIo { checkAuthSession(processId, code) }.fold(
    onSuccess = { success },
    onFailure = {
        when (val failure = it.asFailure()) {
            is RulesViolationFailure -> confirmFail(failure, (attemptsLeft - 1).coerceAtLeast(0))
            else -> technicalFail(failure)
        }
    }
)
