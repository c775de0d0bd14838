package ru.evtatia.sdk.auth.router.account

import ru.evtatia.sdk.march.RuntimeViewModel

// The model taken from the store, typed as the screen's controller takes it (its factory built it so).
@Suppress("UNCHECKED_CAST")
internal fun <S : Any, A : Any, E : Any> RuntimeViewModel<*, *, *>.typed(): RuntimeViewModel<S, A, E> =
    this as RuntimeViewModel<S, A, E>
