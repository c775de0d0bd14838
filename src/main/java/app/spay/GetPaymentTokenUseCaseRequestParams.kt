/*
 * Pairs an authorization string with the payment token request body.
 */
package app.spay

import spay.sdk.domain.model.request.PaymentTokenRequestBody

data class GetPaymentTokenUseCaseRequestParams(
    val authorization: String,
    val paymentTokenRequestBody: PaymentTokenRequestBody
)
