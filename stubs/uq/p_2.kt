// Stands in for the bundled SDK's obfuscated null-check helper (uq.p_2, not served by any registry):
// f throws a NullPointerException with the given message.
package uq

object p_2 {
    @JvmStatic
    fun f(message: String): Nothing = throw NullPointerException(message)
}
