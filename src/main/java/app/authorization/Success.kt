/*
 * Wraps web authorization info as one kind of authorization result.
 */
package app.authorization

data class Success(val webAuthorizationInfo: WebAuthorizationInfo) : AuthorizationResult
