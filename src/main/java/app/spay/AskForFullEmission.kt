/*
 * Describes a full emission request; isTokenRenewNeeded defaults to true exactly when authResult
 * is present.
 */
package app.spay

data class AskForFullEmission(
    val mode: CacheResult,
    val authResult: Switchable?,
    val isTokenRenewNeeded: Boolean = authResult != null
) : SdkAction()
