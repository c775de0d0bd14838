// Stand-in for the RenlaRix video player (not served by any registry), written from its callers (the player's
// actions, callbacks and web view client): the members they reach; nothing is loaded or played.
package com.renlarix.videoplayer

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import com.renlarix.videoplayer.controller.PlaybackController
import com.renlarix.videoplayer.media.VideoPlayerEngine
import com.renlarix.videoplayer.model.VastError

class VideoPlayer(val context: Context) {
    enum class PlayerState { IDLE, PLAYING, ERROR }

    val player = VideoPlayerEngine()
    val controller = PlaybackController(player)
    var webView: WebView? = null
    var isPlayerVisible = false

    fun onPrepared() {
    }

    fun onVastDataLoaded(loaded: Boolean, error: VastError?) {
    }

    fun onVideoError() {
        controller.playerState = PlayerState.ERROR
    }

    fun handleVastBridgeCall(uri: Uri) {
    }
}
