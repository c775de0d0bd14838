/*
 * Turns each supported API framework's value into a string and passes that list through
 * encodeUriComponent, so the result follows the current settings on every call and ignores the
 * error.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacrosClosure2 : Function1<VastError?, String> {
    override fun invoke(e: VastError?): String =
        VideoPlayerSettings.supportedApiFrameworks.map { it.value.toString() }.encodeUriComponent()
}
