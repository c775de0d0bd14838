// Stand-in for the RenlaRix SDK's storyboard renderer (not served by any registry), written from its callers
// (OverlayRegisterAction, OverlayUnregisterAction): no viewability measurement, so nothing to register.
package com.renlarix.sdk.storyboard

class StoryboardAdRenderer {
    fun registerOverlayAsOmidFriendlyObstruction() {
    }

    fun unregisterOverlayAsOmidFriendlyObstruction() {
    }
}
