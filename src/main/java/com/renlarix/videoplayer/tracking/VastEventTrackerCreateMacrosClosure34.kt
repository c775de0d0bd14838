/*
 * URI-encodes the supported video containers from the settings. If the encoded string comes out
 * empty, the takeIf step turns that into "-1", so callers never get an empty value from this
 * closure.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacrosClosure34 : Function1<VastError?, String> {
    override fun invoke(e: VastError?): String =
        VideoPlayerSettings.supportedVideoContainers
            .encodeUriComponent()
            .takeIf { it.isNotEmpty() }
            ?: "-1"
}
