/*
 * When invoked, passes a stored VAST error to the owner's load listener, which is read at call
 * time.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError

internal class VideoPlayerLoadVastError(
    private val owner: VideoPlayerLoadVastHandler,
    private val error: VastError
) : () -> Unit {
    override fun invoke() {
        owner.loadListener.onError(error)
    }
}
