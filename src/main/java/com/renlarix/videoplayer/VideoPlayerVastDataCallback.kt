/*
 * Relays a VAST data load outcome, made of a loaded flag and an optional error, to the player
 * unchanged.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError

internal class VideoPlayerVastDataCallback(
    private val player: VideoPlayer
) : (Boolean, VastError?) -> Unit {
    override fun invoke(loaded: Boolean, error: VastError?) {
        player.onVastDataLoaded(loaded, error)
    }
}
