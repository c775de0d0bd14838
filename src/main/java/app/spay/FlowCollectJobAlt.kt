/*
 * Suspends while collecting flow into a BnplTextCollector bound to sink, with code 2 for variant 0
 * and code 1 otherwise.
 */
package app.spay

import flows.Flow2
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectJobAlt(
    val variant: Int,
    val flow: Flow2,
    val sink: Sink2
) {
    suspend fun launch(scope: CoroutineScope) {
        if (variant == 0) {
            flow.collect(BnplTextCollector(sink, 2))
        } else {
            flow.collect(BnplTextCollector(sink, 1))
        }
    }
}
