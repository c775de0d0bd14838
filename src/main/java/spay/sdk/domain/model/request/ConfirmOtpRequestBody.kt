package spay.sdk.domain.model.request

/** The one-time code the user typed, for the session's order. */
data class ConfirmOtpRequestBody(
    val sessionId: String,
    val orderId: String,
    val otp: String,
    val otpHash: String? = null
)
