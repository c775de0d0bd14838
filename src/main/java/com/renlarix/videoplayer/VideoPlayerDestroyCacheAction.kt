/*
 * When invoked, deletes the cached file for a video source, found by its local cache key, using
 * the player's context.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VideoSource

internal class VideoPlayerDestroyCacheAction(private val source: VideoSource, private val player: VideoPlayer) :
    () -> Unit {
    override fun invoke() {
        VideoCache.deleteCachedFile(player.context, source.localFileCacheKey)
    }
}
