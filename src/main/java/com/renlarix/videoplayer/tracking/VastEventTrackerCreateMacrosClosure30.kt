/*
 * Always returns IfaType.ANDROID_ID's value, whatever error is passed, and reads no device state.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.rtb.IfaType
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacrosClosure30 : Function1<VastError?, String> {
    override fun invoke(e: VastError?) = IfaType.ANDROID_ID.value
}
