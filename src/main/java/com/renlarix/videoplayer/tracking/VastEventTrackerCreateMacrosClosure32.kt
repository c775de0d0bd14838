/*
 * Checks limited tracking before any location lookup, so no location is read while it is on.
 * Otherwise it joins latitude and longitude with a comma and no encoding, so 51.5 and -0.1 give
 * "51.5,-0.1".
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.getLastKnownLocationData
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure32 : Function1<VastError?, String> {
    // "-2" when location is withheld because of limited tracking, "-1" when unknown
    override fun invoke(e: VastError?): String =
        if (VideoPlayerSettings.isLimitTrackingEnabled)
            "-2"
        else
            getLastKnownLocationData()?.let { "${it.latitude},${it.longitude}" } ?: "-1"
}
