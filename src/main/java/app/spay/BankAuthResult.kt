/*
 * Holds the outcome of a bank auth; isEnabled reports only isAuthSuccess, ignoring authData and
 * error.
 */
package app.spay

data class BankAuthResult(
    val authData: ParsedResponseResult? = null,
    val error: String? = null,
    val isAuthSuccess: Boolean
) : Switchable {

    override fun isEnabled() = isAuthSuccess
}
