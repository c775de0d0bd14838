/*
 * Always yields "-1"; the VastError argument, even null, is never read.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure7 : (VastError?) -> String {
    override fun invoke(vastError: VastError?) = "-1"
}
