// Stand-in for the RenlaRix video player's media engine (not served by any registry), written from its callers
// (VideoPlayerPlayAction, PlaybackControllerStartUpdatingRunClosure1x1): no media is played, so it never
// becomes prepared and its position stays 0.
package com.renlarix.videoplayer.media

import com.renlarix.videoplayer.model.VideoSource

enum class ViewType { SURFACE_VIEW, TEXTURE_VIEW }

class VideoPlayerEngine {
    val currentPlaybackPositionMillis = 0L
    val playbackDurationMillis = 0L

    fun prepare(source: VideoSource, viewType: ViewType, onPrepared: () -> Unit) {
    }

    fun onBecameVisible() {
    }
}
