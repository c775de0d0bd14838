/*
 * Always returns the fixed string "0", whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure37 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = "0"
}
