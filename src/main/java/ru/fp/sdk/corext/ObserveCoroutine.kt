package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun loadSuspendHelper(target: SuspendHelper) {
    SuspendHelper.load(target)
}

suspend fun collectLogger(target: SuspendHelper) {

    // The cast fails unless events is a MutableStateFlow; collecting it never completes, so this
    // suspends until cancelled.
    val state = target.logger.events as MutableStateFlow<*>
    state.collect(SuspendingEmitter(target, 0))
}

suspend fun collectFlow(target: SuspendHelper) {
    target.store.updates.collect(SuspendingEmitter(target, 1))
}
