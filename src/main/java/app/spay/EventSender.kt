package app.spay

/** Where a screen's view model sends its events (pay again, go back, open the payment methods) for the SDK's reducer to act on. */
fun interface EventSender {
    fun send(event: ScreenEvent2)
}
