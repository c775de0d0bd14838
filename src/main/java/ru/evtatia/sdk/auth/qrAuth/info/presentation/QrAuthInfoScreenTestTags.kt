package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.annotation.VisibleForTesting

/**
 * Tags for screen in order to access UI elements in tests
 */
@VisibleForTesting
object QrAuthInfoScreenTestTags {
    /**
     * Component for qr info
     */
    const val QR_AUTH_INFO_SCREEN_DEVICE_INFO = "QrAuthInfoScreenTestTags.deviceInfo"
}
