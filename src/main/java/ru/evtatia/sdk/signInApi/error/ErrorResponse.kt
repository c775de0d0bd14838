/*
 * A generic serializable wrapper whose single error field carries a typed error payload.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse<T>(
    val error: T
)
