/*
 * Gives back "-1" no matter which VastError, or null, arrives.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure9 : (VastError?) -> String {
    override fun invoke(vastError: VastError?) = "-1"
}
