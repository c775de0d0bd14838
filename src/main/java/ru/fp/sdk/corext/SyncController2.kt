package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Gathers the signals the collectors forward, on the session's scope. */
class SyncController2(val sessionScope: CoroutineScope) {
    /** The last call-state flag (true while a call rings or runs); null until the first. */
    val inCall = MutableStateFlow<Boolean?>(null)
}
