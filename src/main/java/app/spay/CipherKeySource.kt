package app.spay

/** Gives the device's cipher key for the bank app's auth request. */
fun interface CipherKeySource : PaymentDependency {
    fun fetchCipherKey(): String
}
