/*
 * Wraps the renderer's overlay registration as a friendly obstruction in a no-argument callback
 * that can run later.
 */
package com.renlarix.sdk.storyboard

internal class OverlayRegisterAction(private val renderer: StoryboardAdRenderer) : () -> Unit {
    override fun invoke() {
        renderer.registerOverlayAsOmidFriendlyObstruction()
    }
}
