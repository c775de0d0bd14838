package app.spay

/** The errors the SDK's fragments throw when their view binding is missing or read too early. */
object BindingErrors {
    @JvmField val missingBinding = IllegalStateException("The fragment's view binding was not created")
    @JvmField val notInitialized = IllegalStateException("The fragment's view binding is not initialized")
    @JvmField val notBound = notInitialized
    @JvmField val NOT_INITIALIZED = notInitialized
}
