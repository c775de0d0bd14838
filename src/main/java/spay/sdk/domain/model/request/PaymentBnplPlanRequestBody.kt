package spay.sdk.domain.model.request

/** Asks for the pay-in-parts plan of the order. */
data class PaymentBnplPlanRequestBody(
    val sessionId: String,
    val merchantLogin: String? = null,
    val orderId: String
)
