package spay.sdk.domain.model.response

/** The gateway's answer to sdkAuth after the bank app returned its auth code. */
data class SdkAuthResponseBody(val sessionId: String? = null, val userInfo: String? = null)
