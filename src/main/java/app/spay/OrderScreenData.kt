package app.spay

/**
 * State of the order screen
 *
 * @property mode see [PaymentMode]
 */
internal data class OrderScreenData(
    val mode: PaymentMode,
    val noCardsAvailable: Boolean,
    val selectedCard: PaymentInstrumentBankCardRepresentation? = null
) : OrderScreenState()
