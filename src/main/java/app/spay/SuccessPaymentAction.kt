package app.spay

/** The success screen's actions: its close button. */
object SuccessPaymentAction {
    @JvmField val Close: Action = ScreenMetrics.CLOSE
}
