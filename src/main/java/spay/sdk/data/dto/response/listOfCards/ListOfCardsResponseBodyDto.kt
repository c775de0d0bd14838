/*
 * Maps the payment-tools answer to ListOfCardsResponseBody and passes the nested models through as
 * they are.
 */
package spay.sdk.data.dto.response.listOfCards

import app.spay.RequiredFieldException
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResponseBodyDto(
    val paymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo? = null,
    val merchantInfo: ListOfCardsResponseBody.MerchantInfo? = null,
    val orderInfo: ListOfCardsResponseBody.OrderInfo? = null,
    val promoInfo: ListOfCardsResponseBody.PromoInfo? = null
) : DataDtoInterface {
    /**
     * paymentToolInfo and orderInfo are required and are checked in that order, so when both are
     * missing the exception names paymentToolInfo. merchantInfo and promoInfo may stay null.
     */
    override fun toModel() = ListOfCardsResponseBody(
        paymentToolInfo ?: throw RequiredFieldException("paymentToolInfo"),
        merchantInfo,
        orderInfo ?: throw RequiredFieldException("orderInfo"),
        promoInfo
    )
}
