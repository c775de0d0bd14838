/*
 * Collects the flow into a FragmentStateCollector whose second argument is 2 for mode 0, 0 for
 * mode 1, and 1 otherwise.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

private suspend fun collectFlowCoroutine2(mode: Int, flow: Flow<*>, fragment: BnplAgreementFragment) {
    val collectedFlow = when (mode) {
        0 -> FragmentStateCollector(fragment, 2)
        1 -> FragmentStateCollector(fragment, 0)
        else -> FragmentStateCollector(fragment, 1)
    }
    flow.collect(collectedFlow)
}
