/*
 * Returns the fixed string "-1" for any VastError, null included.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure6 : (VastError?) -> String {
    override fun invoke(vastError: VastError?) = "-1"
}
