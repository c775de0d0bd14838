/*
 * Sealed root for active sessions; each subclass supplies type and authProcessId.
 */
package ru.evtatia.sdk.two_fa.domain

sealed class ActiveSession {
    abstract val type: ActiveSessionType
    abstract val authProcessId: String
}
