package app.spay

/**
 * Collects the flow into a ButtonEnabledEmitter bound to the given fragment.
 */
internal class SecondFlowCollectLambda(
    private val flow: tm.u1_2<*>,
    private val fragment: ButtonHostFragment,
    private val variant: Int
) {
    suspend fun run() {
        // Variant 0 collects with mode 1, any other variant with mode 0.
        flow.collect(
            ButtonEnabledEmitter(fragment, if (variant == 0) 1 else 0)
        )
    }
}
