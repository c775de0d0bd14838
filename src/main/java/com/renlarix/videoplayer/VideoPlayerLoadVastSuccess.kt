/*
 * When invoked, tells the owner's load listener that the video has loaded.
 */
package com.renlarix.videoplayer

internal class VideoPlayerLoadVastSuccess(private val owner: VideoPlayerLoadVastHandler) : () -> Unit {
    override fun invoke() {
        owner.loadListener.onVideoLoaded()
    }
}
