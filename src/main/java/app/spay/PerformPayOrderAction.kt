/*
 * Immutable screen event carrying the OTP requirement, the selected payment tool, the BNPL flag
 * and the bonuses.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class PerformPayOrderAction(
    val isRequestOTPRequired: Boolean,
    val selectedPaymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val isBnplEnabled: Boolean?,
    val bonuses: BonusesInfo?,
) : ScreenEvent2()
