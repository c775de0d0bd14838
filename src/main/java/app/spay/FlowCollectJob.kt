/*
 * Collects the flow into a FeatureLog bound to ui, passing 3 when mode is 0 and 2 otherwise.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import source.FlowSource

class FlowCollectJob(
    val flow: FlowSource,
    val ui: Holder,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> flow.collect(FeatureLog(ui, 3))
            else -> flow.collect(FeatureLog(ui, 2))
        }
    }
}
