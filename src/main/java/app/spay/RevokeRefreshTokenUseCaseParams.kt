/*
 * Holds an authorization string together with an ap.a_2 value for revoking a refresh token.
 */
package app.spay

data class RevokeRefreshTokenUseCaseParams(
    val authorization: String,
    val effect: ap.a_2,
)
