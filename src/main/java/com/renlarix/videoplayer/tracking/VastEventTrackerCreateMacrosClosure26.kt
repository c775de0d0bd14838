/*
 * Renders the passed error's code as a string, giving "-1" when the error or its code is null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure26 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = e?.errorCode?.toString() ?: "-1"
}
