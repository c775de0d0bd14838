package app.spay

/**
 * The SDK's screen components while a payment runs; null when the SDK's object graph was not built,
 * and then the screens inject nothing.
 */
object SpayComponentHolder {
    @JvmStatic
    var component: SpayComponent? = null

    @JvmStatic
    var userProfileComponent: UserProfileComponent? = null
}
