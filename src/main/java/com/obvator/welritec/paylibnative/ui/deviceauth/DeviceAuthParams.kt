package com.obvator.welritec.paylibnative.ui.deviceauth

/** Texts of the device authentication prompt. */
internal data class DeviceAuthParams(
    val promptTitle: String,
    val negativeButtonText: String,
)
