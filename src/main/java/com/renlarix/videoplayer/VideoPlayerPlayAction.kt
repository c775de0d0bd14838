/*
 * Prepares the player's inner media player with the given source on a surface view. When
 * preparation completes, it signals visibility, logs, and calls onPrepared.
 */
package com.renlarix.videoplayer

import com.renlarix.sdk.logDebug
import com.renlarix.videoplayer.media.ViewType
import com.renlarix.videoplayer.model.VideoSource

internal class VideoPlayerPlayAction(private val player: VideoPlayer, private val videoSource: VideoSource) : () -> Unit {
    override fun invoke() {
        player.player.prepare(videoSource, ViewType.SURFACE_VIEW) {
            // Visibility is checked inside the callback, so it reflects the state when preparation
            // ends, not when play was requested.
            if (player.isPlayerVisible) {
                player.player.onBecameVisible()
            }
            player.logDebug("on video player prepared")
            player.onPrepared()
        }
    }
}
