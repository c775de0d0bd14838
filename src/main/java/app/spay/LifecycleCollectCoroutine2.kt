/*
 * Runs a FlowCollectJob over the flow each time the owner reaches minState. The job gets payload
 * kind 1 when kind is 0, and 0 otherwise.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun lifecycleCollectCoroutine2(kind: Int, owner: LifecycleHost, minState: Lifecycle.State, flow: Flow<*>, collector: FlowEventHandler) {
    val payloadKind = if (kind == 0) 1 else 0
    owner.repeatOnLifecycle(minState, FlowCollectJob(flow, null, collector, payloadKind))
}
