/*
 * Always returns the fixed string "5", whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure41 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = "5"
}
