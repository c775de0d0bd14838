package com.obvator.welritec.paylibdomain.api.entity

/** A value being loaded: not asked for yet, loading, loaded (content) or failed (error). */
sealed class AsyncState<out T> {
    object None : AsyncState<Nothing>()

    object Loading : AsyncState<Nothing>()

    data class Content<out T>(val content: T) : AsyncState<T>()

    data class Error(val error: Throwable) : AsyncState<Nothing>()
}
