/*
 * Holds session, device info, a numeric paymentId and an order id; isBnplEnabled defaults to false
 * and merchantLogin to null.
 */
package spay.sdk.domain.model.request

internal data class PaymentTokenWithOrderIdRequestBody(
    val sessionId: String,
    val deviceInfo: String,
    val paymentId: Int,
    val merchantLogin: String? = null,
    val orderId: String,
    val isBnplEnabled: Boolean = false
)
