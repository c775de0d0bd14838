package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The user chose this card in the card list. */
data class CardSelectedEvent(val card: ListOfCardsResponseBody.PaymentToolInfo.Tool) : SpayUtils2()
