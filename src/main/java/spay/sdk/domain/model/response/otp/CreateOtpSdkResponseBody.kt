package spay.sdk.domain.model.response.otp

/** The gateway sent a one-time code: its hash for the confirm call, the masked phone and its lifetime in seconds. */
data class CreateOtpSdkResponseBody(val otpHash: String, val mobilePhone: String? = null, val otpLifetime: Int? = null)
