/*
 * Calls the 2FA API and turns each response into a Result for the interactors. Every direct API
 * call folds the response three ways. A success builds the domain value, an API error body becomes
 * a Failure through toFailure, and a still-processing answer becomes a ProcessingRequestFailure
 * carrying retryAfter.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.AuthContextApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.AuthStatus
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.repository.startAuthSession as startAuthSessionCall

internal class AuthenticatorRepositoryImpl(
    internal val authApi: Class2faApi
) : AuthenticatorRepository {

    /**
     * The status text is matched to an AuthStatus name ignoring case, and no match gives
     * UNKNOWN_ENUM. Session options are matched by exact name with valueOf, which throws
     * IllegalArgumentException for a name that SessionType lacks.
     */
    override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> =
        authApi.authContextPost(AuthContextApiRequest(authProcessId)).fold(
            onSuccess = { response, _ ->
                Result.success(
                    AuthContext(
                        authStatus = AuthStatus.entries.firstOrNull { it.name.equals(response.authStatus, true) }
                            ?: AuthStatus.UNKNOWN_ENUM,
                        availableSessionOptions = response.availableSessionOptions.map { SessionType.valueOf(it.name) },
                        activeSession = response.activeSession?.toDomainModel()
                    )
                )
            },
            onApiError = { error -> Result.failure(error.toFailure()) },
            onProcessError = { Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter)) }
        )

    /**
     * Delegates to the package-level startAuthSession imported as startAuthSessionCall. Without
     * the alias, the call would resolve to this member and call itself.
     */
    override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
        startAuthSessionCall(authProcessId, type)

    /**
     * Success yields only the access token from the response.
     */
    override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> =
        authApi.authSessionCheckPost(CheckAuthSessionApiRequest(authProcessId, secret)).fold(
            onSuccess = { response, _ -> Result.success(response.accessToken) },
            onApiError = { error -> Result.failure(error.toFailure()) },
            onProcessError = { Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter)) }
        )

    override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> =
        authSessionList(sessionTypes)
}
