package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a collector's forwarding step on the session's scope. */
object SessionController {
    fun launchAction(scope: CoroutineScope, onSuccess: suspend (CoroutineScope) -> Unit): Job =
        scope.launch { onSuccess(this) }
}
