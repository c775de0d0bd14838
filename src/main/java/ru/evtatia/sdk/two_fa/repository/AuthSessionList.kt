/*
 * Fetches active auth sessions of the given types by mapping them to API types, calling the
 * session-list endpoint and folding its success, API-error and processing-error outcomes into a
 * Result.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal suspend fun AuthenticatorRepositoryImpl.authSessionList(
    sessionTypes: List<ActiveSessionType>
): Result<List<ActiveSession>> {
    // valueOf matches by constant name, so a domain type with no same-named API constant throws
    // IllegalArgumentException here instead of producing a failed Result.
    val request =
        ListAuthSessionApiRequest(sessionTypes.map { sessionType -> ActiveSessionApiType.valueOf(sessionType.name) })
    return authApi.authSessionListPost(request).fold(
        onSuccess = { response, _ ->
            Result.success(response.activeSessions.map { it.toDomainModel() })
        },
        onApiError = { error ->
            Result.failure(error.toFailure())
        },
        onProcessError = {
            Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter))
        }
    )
}
