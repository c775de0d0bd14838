package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import flows.FlowWrapper

class RepeatOnLifecycleCoroutine(
    val lifecycleOwner: LifecycleFragment,
    val minState: Lifecycle.State,
    val flowCollector: FlowWrapper,
    val flowOwner: LifecycleFragment,
    val kind: Int
) {
    suspend fun invokeSuspend() {
        // This suspends until destroyed, restarting collection each time minState is reached and
        // cancelling it below that state.
        this.lifecycleOwner.repeatOnLifecycle(this.minState, FlowCollectingCoroutine(this.flowCollector, null, this.flowOwner, this.kind))
    }
}
