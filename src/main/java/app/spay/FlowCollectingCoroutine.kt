/*
 * Collects the flow into a StateConsumerCollector around collector, with selector 0 from invoke
 * and 1 from invokeSecond.
 */
package app.spay

class FlowCollectingCoroutine(
    private val flow: m4.h,
    private val collector: StateConsumer
) {

    suspend operator fun invoke() {
        flow.collect(StateConsumerCollector(collector, 0))
    }

    suspend fun invokeSecond() {
        flow.collect(StateConsumerCollector(collector, 1))
    }

}
