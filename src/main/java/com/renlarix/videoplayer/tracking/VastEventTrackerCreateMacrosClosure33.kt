/*
 * Maps the settings' limit-tracking flag to "1" when it is enabled and "0" otherwise, ignoring the
 * passed error.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure33 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = if (VideoPlayerSettings.isLimitTrackingEnabled) "1" else "0"
}
