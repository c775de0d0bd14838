/*
 * Screen event carrying payment mode, optional auth result and token-renewal flag; toString prints
 * it as AskForFullEmission.
 */
package app.spay

data class AskForFullEmission2(
    val mode: PaymentMode,
    val authResult: Switchable?,
    val isTokenRenewNeeded: Boolean
) : ScreenEvent2() {

    override fun toString(): String =
        "AskForFullEmission(mode=$mode, authResult=$authResult, isTokenRenewNeeded=$isTokenRenewNeeded)"
}
