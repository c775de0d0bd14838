/*
 * Serializable reply to a QR sign-in check; only ipAddress has no default.
 */
package ru.evtatia.sdk.signInApi.model

import kotlinx.serialization.Serializable

@Serializable
data class SigninQrCheckResponse(
    val geolocation: String? = null,
    val ipAddress: String,
    val application: String? = null
)
