/*
 * Converts the applicable data regulations from the settings with enumCollectionToString. Unlike
 * several sibling closures, it has no "-1" fallback and no URI-encoding step here.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerCreateMacrosClosure44 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) =
        VideoPlayerSettings.applicableDataRegulations.enumCollectionToString()
}
