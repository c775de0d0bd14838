/*
 * Each emitted value is type-checked, then the owner's two refresh steps run under its mutex.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class CollectorAdapter(
    @JvmField val owner: PhoneStateMonitor,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds 0 and 1 collect Boolean flows, every other kind a Unit flow
        when (kind) {
            // The cast value is discarded; a value of the wrong type throws ClassCastException
            // before any refresh.
            0, 1 -> value as Boolean
            else -> value as Unit
        }
        run()
    }

    suspend fun run() {
        // Holding the lock keeps concurrent emissions from interleaving the two refresh calls.
        owner.mutex.withLock {
            PhoneStateMonitor.refreshIfDue(owner)
            PhoneStateMonitor.refreshTelephony(owner)
        }
    }
}
