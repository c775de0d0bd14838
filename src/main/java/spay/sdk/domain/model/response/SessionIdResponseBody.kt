package spay.sdk.domain.model.response

/** The gateway's answer to sessionId: the session every later call names. */
data class SessionIdResponseBody(val sessionId: String, val deeplink: String? = null)
