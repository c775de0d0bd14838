/*
 * Collects a flow only while the owner's lifecycle is at least the given state: repeatOnLifecycle
 * restarts the collect job each time that state is reached, cancels it when the lifecycle falls
 * below, and suspends until destruction. The branches differ only in the kind passed on, so kind 0
 * here becomes job kind 1 and any other kind becomes job kind 0.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectionContinuation(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val source: m4.h,
    private val handler: SwitchMaps,
    private val kind: Int
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val collectJob = FlowCollectJobAlt(
                    collector = source,
                    handler = handler,
                    kind = 1
                )
                owner.repeatOnLifecycle(state, collectJob)
            }

            else -> {
                val collectJob = FlowCollectJobAlt(
                    collector = source,
                    handler = handler,
                    kind = 0
                )
                owner.repeatOnLifecycle(state, collectJob)
            }
        }
    }
}
