package app.spay

/** How the SDK's hand-written view bindings report a view missing from their layout. */
object SwitchHandler {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
