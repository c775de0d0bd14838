package app.spay

/** The SDK's preferences could not be opened. */
object PreferencesUnavailableException : IllegalStateException("SPay preferences are unavailable")
