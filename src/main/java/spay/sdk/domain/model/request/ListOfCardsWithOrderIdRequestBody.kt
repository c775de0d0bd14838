/*
 * Holds auth and session values with an order id; merchantLogin stays null unless a caller
 * supplies it.
 */
package spay.sdk.domain.model.request

internal data class ListOfCardsWithOrderIdRequestBody(
    val redirectUri: String,
    val authCode: String,
    val sessionId: String,
    val state: String,
    val merchantLogin: String? = null,
    val orderId: String
)
