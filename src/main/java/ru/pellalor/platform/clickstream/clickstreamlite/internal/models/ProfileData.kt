/*
 * Serializable profile record for clickstream data; only deviceId and applicationLanguage must be
 * given, and every other field defaults to an empty string. With kotlinx.serialization's default
 * settings, fields still equal to their defaults are left out when encoding.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(
    val deviceId: String,
    val applicationLanguage: String,
    val clientBlock: String = "",
    val sessionId: String = "",
    val partnerId: String = "",
    val appId: String = "",
    val sapId: String = "",
    val subId: String = "",
    val adId: String = "",
    val hashEfsId: String = "",
    val appVersion: String = "",
    val appVersionNumber: String = "",
    val hashEpkId: String = "",
    val hashUserLoginId: String = ""
) {
    /**
     * Shorthand for callers that have only the device, language, session and login hash. It passes
     * all fourteen arguments by name, so the call goes to the primary constructor rather than back
     * to this one.
     */
    constructor(
        deviceId: String,
        applicationLanguage: String,
        sessionId: String,
        hashUserLoginId: String
    ) : this(
        deviceId = deviceId,
        applicationLanguage = applicationLanguage,
        clientBlock = "",
        sessionId = sessionId,
        partnerId = "",
        appId = "",
        sapId = "",
        subId = "",
        adId = "",
        hashEfsId = "",
        appVersion = "",
        appVersionNumber = "",
        hashEpkId = "",
        hashUserLoginId = hashUserLoginId
    )
}
