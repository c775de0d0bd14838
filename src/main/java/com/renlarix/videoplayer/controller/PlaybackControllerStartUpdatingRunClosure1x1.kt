/*
 * Runnable that, only while playing, reports the player's position and duration to the controller,
 * then passes the controller's stored values to the task's update block.
 */
package com.renlarix.videoplayer.controller

import com.renlarix.sdk.StabilityHelper
import com.renlarix.videoplayer.VideoPlayer

internal class PlaybackControllerStartUpdatingRunClosure1x1(private val task: PlaybackUpdateTask) : Runnable {

    override fun run() {
        try {
            if (task.controller.playerState != VideoPlayer.PlayerState.PLAYING) {
                return
            }
            task.controller.onVideoProgress(
                task.controller.videoPlayer.currentPlaybackPositionMillis,
                task.controller.videoPlayer.playbackDurationMillis
            )
            // These fields are read after onVideoProgress, so the block gets any values that call
            // stored.
            task.updateBlock.invoke(
                task.controller.videoPosition,
                task.controller.videoDuration
            )
        } catch (e: Throwable) {
            // Any Throwable, even one from the block, is logged rather than thrown.
            StabilityHelper.logException(task, e)
        }
    }
}
