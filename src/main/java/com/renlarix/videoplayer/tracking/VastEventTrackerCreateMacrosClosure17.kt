/*
 * Returns the value of VideoPlayerSettings.supportedClickType converted to a string, read again on
 * every call; the passed error is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure17 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = "" + VideoPlayerSettings.supportedClickType.value
}
