/*
 * Fetches the user agent afresh on each call through getUserAgentInfo and returns it URI-encoded,
 * whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.getUserAgentInfo
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacrosClosure23 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = getUserAgentInfo().userAgent.encodeUriComponent()
}
