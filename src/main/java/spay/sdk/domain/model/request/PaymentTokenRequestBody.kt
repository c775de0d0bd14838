package spay.sdk.domain.model.request

/** Asks for a payment token for the chosen tool. */
data class PaymentTokenRequestBody(
    val sessionId: String,
    val deviceInfo: String,
    val paymentId: Int,
    val merchantLogin: String? = null,
    val orderId: String,
    val isBnplEnabled: Boolean = false
)
