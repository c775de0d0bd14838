/*
 * Holds an exchange token reply; every field is nullable.
 */
package app.spay

internal data class ExchangeTokenResponse(
    val exchangeToken: String?,
    val scope: List<String>?,
    val tokenType: String?,
    val expiresIn: Int?
)
