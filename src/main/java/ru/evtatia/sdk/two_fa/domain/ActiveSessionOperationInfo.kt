/*
 * Optional operation details; every field defaults to null when not given.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionOperationInfo(
    val operationName: String? = null,
    val operationKey: String? = null,
    val amount: Amount? = null
)
