package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * Outcome of one API call: the success body with the response headers, the server's error body,
 * or a "still processing" answer that tells when to ask again.
 */
sealed class ApiResponse<out T, out E, out P> {

    data class Success<T>(val body: T, val headers: Headers) : ApiResponse<T, Nothing, Nothing>()

    data class ApiError<E>(val error: E) : ApiResponse<Nothing, E, Nothing>()

    data class ProcessError<P>(val error: P) : ApiResponse<Nothing, Nothing, P>()

    inline fun <R> fold(
        onSuccess: (T, Headers) -> R,
        onApiError: (E) -> R,
        onProcessError: (P) -> R
    ): R = when (this) {
        is Success -> onSuccess(body, headers)
        is ApiError -> onApiError(error)
        is ProcessError -> onProcessError(error)
    }
}
