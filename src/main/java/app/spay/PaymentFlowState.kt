package app.spay

/** What the bottom sheet shows: the flow's step and the screens the SDK has passed through. */
class PaymentFlowState(val paymentFlow: PaymentFlow, val screens: List<String> = emptyList()) {
    fun prepareScreensArray(): Array<String> = screens.toTypedArray()
}
