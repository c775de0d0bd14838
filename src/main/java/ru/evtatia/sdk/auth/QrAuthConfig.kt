package ru.evtatia.sdk.auth

import androidx.annotation.DrawableRes

/**
 * What the host changes on the QR sign-in screens; null keeps the bundled logo and texts.
 */
data class QrAuthConfig(
    @DrawableRes val authQrInfoLogo: Int? = null,
    val authQrInfoTitle: String? = null,
    val authQrSuccessSubtitle: String? = null,
)
