/*
 * Carries the chosen payment tool, the BNPL flag and any bonuses as a BaseResult.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal data class OnPayOnlineAction(
    val selectedPaymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    val isBnplEnabled: Boolean,
    val bonuses: BonusesInfo?
) : BaseResult()
