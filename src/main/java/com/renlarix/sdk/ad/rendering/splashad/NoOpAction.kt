/*
 * Shared singleton callback whose invoke has no effect.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
