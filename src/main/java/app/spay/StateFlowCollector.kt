/*
 * Collects one flow into a BnplViewCollector bound to the BnplOrderFragment, passing selector 4, 6
 * or 1 depending on which method is called.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(
    private val flow: tm.u1_2,
    private val owner: BnplOrderFragment
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(BnplViewCollector(owner, 4))
    }

    suspend fun invokeSecond(coroutineScope: CoroutineScope) {
        flow.collect(BnplViewCollector(owner, 6))
    }

    suspend fun invokeThird(coroutineScope: CoroutineScope) {
        flow.collect(BnplViewCollector(owner, 1))
    }

}
