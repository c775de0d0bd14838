package ru.evtatia.sdk.auth.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/**
 * Runs the blocking API [call] on the IO dispatcher and gives the action for its answer; a failure
 * that is no [Failure] is technical.
 */
internal suspend fun <T, A> callApi(call: suspend () -> Result<T>, success: (T) -> A, fail: (Failure) -> A): A =
    withContext(Dispatchers.IO) {
        call().fold(onSuccess = success, onFailure = { fail(it as? Failure ?: TechnicalFailure()) })
    }
