/*
 * Collects a flow only while the fragment's lifecycle is at least lifecycleState:
 * repeatOnLifecycle starts the ContextFlowCollector on reaching that state, cancels it on dropping
 * below, and restarts it on return.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleFlowCollector(
    private val lifecycleOwner: BaseSpayFragment,
    private val lifecycleState: Lifecycle.State,
    private val flow: m4.h,
    private val callback: FlowCallback,
    private val context: Context
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            lifecycleState, ContextFlowCollector(
                flow,
                null,
                callback,
                context,
                1
            )
        )
    }

    /**
     * Same as invoke except that the ContextFlowCollector gets selector 0 instead of 1; both
     * suspend until the lifecycle is destroyed.
     */
    suspend fun invokeSecond(coroutineScope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            lifecycleState,
            ContextFlowCollector(
                flow,
                null,
                callback,
                context,
                0
            )
        )
    }

}
