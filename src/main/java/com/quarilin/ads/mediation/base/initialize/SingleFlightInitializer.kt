/*
 * Coordinates a one-time initialization so that concurrent callers share one pending attempt and,
 * after a success, receive the cached value. `run` asks `planRun`, under the mutex, whether to
 * return at once, await an existing deferred, or lead a new flight. The leader invokes `start`
 * with a callback that routes its result through `complete`, which applies it under the mutex. A
 * failure is not cached, so a later `run` starts a fresh flight.
 */
package com.quarilin.ads.mediation.base.initialize

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleFlightInitializer<T>(
) {
    sealed class Result<out T> {
        class Success<T>(val value: T) : Result<T>()
        class Failure(val cause: Any?) : Result<Nothing>()
    }

    @Volatile
    private var cachedValue: T? = null
    private var inFlightDeferred: CompletableDeferred<Result<T>>? = null
    /**
     * Bumped for each led flight, so a completion carrying an older id is ignored.
     */
    private var activeFlightId: Int = 0
    private val completionScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    internal val mutex = Mutex()

    // Applies a result only if it belongs to the current, still pending flight.
    internal fun applyCompletion(
        flightId: Int, deferred: CompletableDeferred<Result<T>>, result: Result<T>,
    ): Boolean {
        if (flightId != activeFlightId) return false
        // After the first accepted completion this field is null, so a second callback call from
        // the same flight is rejected here.
        if (inFlightDeferred !== deferred) return false
        if (deferred.isCompleted) return false
        when (result) {
            is Result.Success -> cachedValue = result.value

            is Result.Failure -> {
                // Nothing is cached, so the next run starts a new flight.
            }
        }
        // Clearing the field lets the next `planRun` lead a new flight after a failure.
        inFlightDeferred = null
        return true
    }

    private fun complete(
        flightId: Int,
        deferred: CompletableDeferred<Result<T>>,
        result: Result<T>,
    ) {
        // `complete` is not suspending, so if another caller holds the lock, the completion is
        // applied later on `completionScope` instead of blocking.
        if (mutex.tryLock()) {
            try {
                if (applyCompletion(flightId, deferred, result)) {
                    // The deferred completes only after the cached state is updated, so woken
                    // awaiters see it.
                    deferred.complete(result)
                }
            } finally {
                mutex.unlock()
            }
        } else {
            completionScope.launch {
                mutex.withLock { if (applyCompletion(flightId, deferred, result)) deferred.complete(result) }
            }
        }
    }

    sealed class RunPlan<T> {
        class Immediate<T>(val result: Result<T>) : RunPlan<T>()
        class Join<T>(val deferred: CompletableDeferred<Result<T>>) : RunPlan<T>()
        class Lead<T>(val deferred: CompletableDeferred<Result<T>>, val flightId: Int) : RunPlan<T>()
    }

    suspend fun planRun(resolveIfReady: (() -> T?)?): RunPlan<T> = mutex.withLock {
        cachedValue?.let { return RunPlan.Immediate(Result.Success(it)) }
        val existing = inFlightDeferred
        if (existing != null) return RunPlan.Join(existing)
        // Runs under the mutex; a non-null value is cached without starting a flight.
        resolveIfReady?.invoke()?.let {
            cachedValue = it
            return RunPlan.Immediate(Result.Success(it))
        }
        val newDeferred = CompletableDeferred<Result<T>>()
        // The first leader gets id 1, the next gets 2.
        val flightId = ++activeFlightId
        inFlightDeferred = newDeferred
        return RunPlan.Lead(newDeferred, flightId)
    }

    fun isCompleted(): Boolean = cachedValue != null

    suspend fun run(
        resolveIfReady: (() -> T?)? = null,
        start: (complete: (Result<T>) -> Unit) -> Unit,
    ): Result<T> {
        val q = planRun(resolveIfReady)
        when (q) {
            is RunPlan.Immediate -> return q.result
            is RunPlan.Join -> return q.deferred.await()
            is RunPlan.Lead -> {
                try {
                    start { result -> complete(q.flightId, q.deferred, result) }
                } catch (e: Throwable) {
                    // If `start` already reported a result before throwing, this failure is
                    // rejected as a duplicate.
                    complete(q.flightId, q.deferred, Result.Failure(e))
                }
                return q.deferred.await()
            }
        }
    }
}
