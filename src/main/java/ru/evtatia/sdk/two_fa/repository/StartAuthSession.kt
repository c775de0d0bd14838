/*
 * Starts an auth session of the chosen type within an existing auth process and turns the
 * endpoint's three outcomes into a Result holding the domain Session.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal suspend fun AuthenticatorRepositoryImpl.startAuthSession(
    authProcessId: String,
    type: SessionType
): Result<Session> {
    val request =
        StartAuthSessionApiRequest(authProcessId, ApiSessionType.valueOf(type.name))
    // API errors go through toFailure, while processing errors become ProcessingRequestFailure
    // that keeps the error's retryAfter value.
    return authApi.authSessionStartPost(request).fold(
        onSuccess = { response, _ ->
            Result.success(response.toDomainModel())
        },
        onApiError = { error ->
            Result.failure(error.toFailure())
        },
        onProcessError = {
            Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter))
        }
    )
}
