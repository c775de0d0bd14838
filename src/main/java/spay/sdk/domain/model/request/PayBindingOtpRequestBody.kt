package spay.sdk.domain.model.request

/** Pays a card binding with the one-time code. */
data class PayBindingOtpRequestBody(
    val sessionId: String,
    val otp: String
)
