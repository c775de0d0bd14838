package app.spay

/** The SDK's remote feature switches by name, as the session's configuration delivers them. */
object RemoteConfigurationManager {
    const val AWAITING_FOR_CONFIRMATION_FEATURES_FLAG = "awaiting_for_confirmation"

    val switches = HashMap<String, Any>()
}
