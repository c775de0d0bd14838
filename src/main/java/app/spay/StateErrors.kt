package app.spay

/** Errors of a screen that finds the payment session in a state it cannot show. */
object StateErrors {
    @JvmStatic
    fun unexpected(snapshot: SessionSnapshot): Nothing = throw IllegalStateException("Unexpected session state: ${snapshot.state}")
}
