package com.obvator.welritec.paylibdomain.api.entity

/** A value being loaded: not asked for yet, loading, loaded (content) or failed (error). */
sealed class AsyncState<out T> {
    object None : AsyncState<Nothing>()

    object Loading : AsyncState<Nothing>()

    data class Content<out T>(val content: T) : AsyncState<T>()

    data class Error(val error: Throwable) : AsyncState<Nothing>()
}

/** The same state with its content dropped: what a screen shows while it only tracks progress. */
fun AsyncState<*>.mapUnit(): AsyncState<Unit> = when (this) {
    is AsyncState.Content -> AsyncState.Content(Unit)
    is AsyncState.Error -> this
    AsyncState.Loading -> AsyncState.Loading
    AsyncState.None -> AsyncState.None
}
