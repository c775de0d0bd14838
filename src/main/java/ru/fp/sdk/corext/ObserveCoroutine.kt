/*
 * Starts the three jobs that ObserveCoroutine dispatches for a SuspendHelper: starting its
 * monitoring, or collecting its events or its updates flow into a SuspendingEmitter tagged 0 or 1.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun loadSuspendHelper(target: SuspendHelper) {
    target.startMonitoring()
}

suspend fun collectLogger(target: SuspendHelper) {

    // events is cast to MutableStateFlow, whose collect never completes normally, so this call
    // suspends until its coroutine is cancelled.
    val state = target.channels.events as MutableStateFlow<*>
    state.collect(SuspendingEmitter(target, 0))
}

suspend fun collectFlow(target: SuspendHelper) {
    target.channels.updates.collect(SuspendingEmitter(target, 1))
}

/** SuspendHelper's watches: phase 0 follows the call state, phase 1 the listen requests, 2 starts. */
class ObserveCoroutine(val controller: SuspendHelper, val viewState: Any?, val phase: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (phase) {
            0 -> collectLogger(controller)
            1 -> collectFlow(controller)
            else -> loadSuspendHelper(controller)
        }
    }
}
