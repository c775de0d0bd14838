/*
 * Declares suspending operations that each return a Kotlin Result, so failures come back as values
 * rather than thrown exceptions; every call except the listing is keyed by an auth process id.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType

interface AuthenticatorRepository {

    suspend fun getAuthContext(authProcessId: String): Result<AuthContext>

    suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session>

    /**
     * Takes a caller-supplied secret and, on success, yields a String rather than a Session.
     */
    suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String>

    suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>>
}
