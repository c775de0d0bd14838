/*
 * Builds an ISO 8601 timestamp at the moment of each call and returns it URI-encoded, so repeated
 * calls give different values.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.getIso8601Timestamp

internal object VastEventTrackerCreateMacrosClosure47 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = getIso8601Timestamp().encodeUriComponent()
}
