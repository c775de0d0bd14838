/*
 * No-argument callback that, when invoked, asks the renderer to unregister its overlay as a
 * friendly obstruction.
 */
package com.renlarix.sdk.storyboard

internal class OverlayUnregisterAction(private val renderer: StoryboardAdRenderer) : () -> Unit {
    override fun invoke() {
        renderer.unregisterOverlayAsOmidFriendlyObstruction()
    }
}
