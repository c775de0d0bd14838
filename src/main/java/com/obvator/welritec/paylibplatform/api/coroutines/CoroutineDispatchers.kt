package com.obvator.welritec.paylibplatform.api.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the SDK runs its work on. */
interface CoroutineDispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
