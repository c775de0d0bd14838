/*
 * Active session with optional operation details; its type is passed in, not fixed.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionPushApp(
    override val type: ActiveSessionType,
    override val authProcessId: String,
    val operationInfo: ActiveSessionOperationInfo? = null,
) : ActiveSession()
