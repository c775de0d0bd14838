/*
 * Auth state snapshot: status, offered session types and an optional active session.
 */
package ru.evtatia.sdk.two_fa.domain

data class AuthContext(
    val authStatus: AuthStatus,
    val availableSessionOptions: List<SessionType>,
    val activeSession: Session? = null
)
