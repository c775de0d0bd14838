// Stand-in for the RenlaRix video player's playback controller (not served by any registry), written from its
// callers (VideoPlayerWebViewClient, PlaybackControllerStartUpdatingRunClosure1x1): playback state, progress
// and error events; no tracking request is sent.
package com.renlarix.videoplayer.controller

import com.renlarix.videoplayer.VideoPlayer
import com.renlarix.videoplayer.media.VideoPlayerEngine
import com.renlarix.videoplayer.model.VastError

class PlaybackController(val videoPlayer: VideoPlayerEngine) {
    var playerState = VideoPlayer.PlayerState.IDLE
    var videoPosition = 0L
    var videoDuration = 0L

    fun onVideoProgress(position: Long, duration: Long) {
        videoPosition = position
        videoDuration = duration
    }

    fun sendErrorEvent(error: VastError) {
        playerState = VideoPlayer.PlayerState.ERROR
    }
}

class PlaybackUpdateTask(val controller: PlaybackController, val updateBlock: (Long, Long) -> Unit)
