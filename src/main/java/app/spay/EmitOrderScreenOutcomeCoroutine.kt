/*
 * Emits one OrderScreenOutcome wrapping the given result, with its other two fields null, into the
 * collector.
 */
package app.spay

import spay.sdk.domain.model.OrderScreenOutcome
import tm.FlowCollector

class EmitOrderScreenOutcomeCoroutine(
    private val collector: FlowCollector<OrderScreenOutcome>,
    private val value: BaseResult
) {
    suspend fun run() {
        collector.emit(OrderScreenOutcome(value, null, null))
    }
}
