package app.spay

/** Where a screen's view model sends its events (pay again, go back, open the payment methods) for the SDK's reducer to act on. */
fun interface EventSender {
    fun send(event: ScreenEvent2)

    /** A card-list state from CardsLoader: its screen events (the loading) are sent; its results reach no screen here. */
    suspend fun emit(state: Any) {
        if (state is ScreenEvent2) send(state)
    }
}
