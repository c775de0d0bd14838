/*
 * Active session holding only the two base fields, with no operation details.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionDefaultType(
    override val type: ActiveSessionType,
    override val authProcessId: String
) : ActiveSession()
