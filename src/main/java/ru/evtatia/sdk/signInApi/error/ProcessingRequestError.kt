/*
 * A serializable error payload that carries one retryAfter value as a Long.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class ProcessingRequestError(
    val retryAfter: Long,
)
