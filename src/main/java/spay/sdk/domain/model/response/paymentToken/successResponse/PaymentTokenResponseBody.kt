package spay.sdk.domain.model.response.paymentToken.successResponse

/** A payment token issued for the chosen tool. */
data class PaymentTokenResponseBody(val paymentToken: String, val initiateBankInvoiceId: String? = null)
