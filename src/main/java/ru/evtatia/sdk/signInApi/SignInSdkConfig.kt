/*
 * Sign-in SDK settings: host, token and isDebug are required, and the other fields default to
 * null.
 */
package ru.evtatia.sdk.signInApi

data class SignInSdkConfig(
    val host: String,
    val token: String,
    val isDebug: Boolean,
    val userAgent: String? = null,
    val applicationUserAgent: String? = null,
    val acceptLanguage: String? = null,
)
