package app.spay

/** The payment session's state at one moment. */
data class SessionSnapshot(@JvmField val state: SessionState)
