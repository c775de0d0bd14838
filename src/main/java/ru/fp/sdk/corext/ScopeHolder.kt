package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The fingerprint SDK's coroutine scope: its collectors launch their watches here. */
class ScopeHolder(val scope: CoroutineScope) {
    fun launch(block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }
}
