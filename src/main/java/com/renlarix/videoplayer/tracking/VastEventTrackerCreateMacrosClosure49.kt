/*
 * Maps any VastError, or null, to the constant string "-1", ignoring it.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

/** -1 */
internal object VastEventTrackerCreateMacrosClosure49 : (VastError?) -> String {
    override fun invoke(vastError: VastError?) = "-1"
}
