package spay.sdk.domain.model.response.otp

/** Whether the typed code was accepted, and how many tries remain when it was not. */
data class ConfirmOtpResponseBody(val confirmed: Boolean, val attemptsLeft: Int? = null)
