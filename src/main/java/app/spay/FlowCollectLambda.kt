/*
 * Collects the wrapped flow into an EnabledState bound to the helpers fragment, using a mode
 * mapped from the variant.
 */
package app.spay

internal class FlowCollectLambda(
    private val flow: FlowWrapper<*>,
    private val fragment: HelpersFragment,
    private val variant: Int
) {
    suspend fun run() {
        // Each variant collects with its own collector mode.
        val collectorMode = when (variant) {
            0 -> 2
            1 -> 3
            2 -> 0
            else -> 1
        }
        flow.collect(
            EnabledState(fragment, collectorMode)
        )
    }
}
