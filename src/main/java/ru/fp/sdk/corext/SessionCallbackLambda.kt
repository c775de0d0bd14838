package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/** Hands the call-state flag to the sync controller; scope is unused. */
class SessionCallbackLambda(
    val syncController: SyncController2,
    val pending: Boolean,
    val scope: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        syncController.inCall.value = pending
    }
}
