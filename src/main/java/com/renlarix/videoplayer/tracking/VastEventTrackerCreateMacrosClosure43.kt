/*
 * Always returns the fixed string "2", whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure43 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = "2"
}
