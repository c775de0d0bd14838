/*
 * Screen event subtype that carries a callback, effect, to run later.
 */
package app.spay

data class PerformCreateOtpSdkAction(
    val effect: () -> Unit
) : ScreenEvent2()
