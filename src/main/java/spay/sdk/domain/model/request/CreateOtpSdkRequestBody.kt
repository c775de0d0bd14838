package spay.sdk.domain.model.request

/** Asks the gateway to send a one-time code for paying the order with the chosen tool. */
data class CreateOtpSdkRequestBody(
    val orderId: String,
    val sessionId: String,
    val paymentId: Int
)
