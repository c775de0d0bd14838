package spay.sdk.domain.model.request

/** Creates the payment order on the gateway. */
data class PaymentOrderRequestBody(
    val sessionId: String,
    val merchantLogin: String? = null,
    val orderId: String
)
