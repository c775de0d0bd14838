package com.obvator.welritec.paylibutils.lib

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** A failure by cancellation is not a result: it is thrown again so the coroutine ends. */
fun <T> Result<T>.normalizeResult(): Result<T> {
    val error = exceptionOrNull()
    if (error is CancellationException) throw error
    return this
}

/** Cancels the job when the result failed, and hands the result on. */
fun <T> Result<T>.cancelIfFailedJob(job: Job? = null): Result<T> {
    if (isFailure) job?.cancel()
    return normalizeResult()
}
