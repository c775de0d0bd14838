/*
 * Produces one string from the supported VAST versions in VideoPlayerSettings, whatever error is
 * passed, null included.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerCreateMacrosClosure50 : (VastError?) -> String {
    override fun invoke(vastError: VastError?): String {
        // The versions are read on each call, and nothing is cached here.
        return VideoPlayerSettings.getSupportedVastVersions().enumCollectionToString()
    }
}
