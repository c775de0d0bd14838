/*
 * Maps the payment-token answer to its model. The token is required and throws
 * RequiredFieldException when missing, while initiateBankInvoiceId may stay null.
 */
package spay.sdk.data.dto.response


import app.spay.RequiredFieldException
import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody

data class PaymentTokenResponseBodyDto(val paymentToken: String? = null, val initiateBankInvoiceId: String? = null) : DataDtoInterface {
    override fun toModel() = PaymentTokenResponseBody(paymentToken ?: throw RequiredFieldException("paymentToken"), initiateBankInvoiceId)
}
