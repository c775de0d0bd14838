/*
 * Returns the advertising ID from the settings as it stands, without URI encoding, or "-1" when it
 * is null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure29 : Function1<VastError?, String> {
    override fun invoke(e: VastError?): String = VideoPlayerSettings.advertisingId ?: "-1"
}
