package spay.sdk.domain.model.request

/** Confirms a card binding with the one-time code. */
data class ConfirmBindingOtpRequestBody(
    val txId: String,
    val otp: String
)
