/*
 * Suspends while collecting flow into a FlowCollector2 bound to sink, with code 2 for variant 0
 * and code 0 for any other variant.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class FlowCollectJob2(
    val variant: Int,
    val flow: StateFlow<Boolean>,
    val sink: UiStateHolder
) {
    suspend fun launch(scope: CoroutineScope) {
        if (variant == 0) {
            flow.collect(FlowCollector2(sink, 2))
        } else {
            flow.collect(FlowCollector2(sink, 0))
        }
    }
}
