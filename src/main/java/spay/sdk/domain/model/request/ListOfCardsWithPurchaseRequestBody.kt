/*
 * Holds the same auth and session values, but with a Payment.Purchase object in place of an order
 * id.
 */
package spay.sdk.domain.model.request

import a.Payment

internal data class ListOfCardsWithPurchaseRequestBody(
    val redirectUri: String,
    val authCode: String,
    val sessionId: String,
    val state: String,
    val merchantLogin: String? = null,
    val purchase: Payment.Purchase
)
