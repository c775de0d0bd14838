package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

/** What the order screen shows: the cards, the pay-in-parts plan and the bonuses. */
data class OrderScreenDataResponse(
    val listOfCardsResponseBody: ListOfCardsResponseBody,
    val paymentPlanBnplResponseBody: PaymentPlanBnplResponseBody?,
    val spasiboBonusesResponseBody: SpasiboBonusesResponseBody?,
    val moreThanOneCard: Boolean = false
)
