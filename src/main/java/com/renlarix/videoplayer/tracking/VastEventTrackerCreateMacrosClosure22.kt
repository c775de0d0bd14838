/*
 * Returns the URI-encoded device IP from the settings, or the plain "-1" when deviceIp is null;
 * the error is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacrosClosure22 : Function1<VastError?, String> {
    override fun invoke(e: VastError?): String = VideoPlayerSettings.deviceIp?.encodeUriComponent() ?: "-1"
}
