/*
 * Always returns the literal "AdVerifications", whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure27 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = "AdVerifications"
}
