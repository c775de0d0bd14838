package com.obvator.welritec.paylibnative.ui.deviceauth

/** How the device authentication prompt ended. */
internal sealed class DeviceAuthResult {
    object Success : DeviceAuthResult()

    sealed class Error : DeviceAuthResult() {
        /** The device has no way to authenticate the user (no hardware or nothing enrolled). */
        object CannotAuthenticate : Error()

        /** The user closed the prompt. */
        object Cancelled : Error()

        object Unknown : Error()
    }
}
