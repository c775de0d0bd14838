package app.spay

/**
 * Event that shows the card selection screen
 *
 * @property mode see [PaymentMode]
 * @property listOfCards list of payment cards to select from
 */
internal data class ShowSelectCardScreenEvent(
    val mode: PaymentMode,
    val listOfCards: CardsListData
) : ScreenEvent2()
