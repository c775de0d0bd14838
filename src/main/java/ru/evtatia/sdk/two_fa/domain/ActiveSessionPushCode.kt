/*
 * Active session carrying a required confirmationCode plus optional details of the operation.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionPushCode(
    override val type: ActiveSessionType,
    override val authProcessId: String,
    val confirmationCode: String,
    val operationInfo: ActiveSessionOperationInfo? = null
) : ActiveSession()
