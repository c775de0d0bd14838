/*
 * Returns the constant "0" for every VastError, including a null one.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure8 : (VastError?) -> String {
    override fun invoke(vastError: VastError?) = "0"
}
