package ru.evtatia.sdk.two_fa

import java.io.Serializable

/**
 * What the caller gives the 2FA flow: the auth process to confirm, the host of the 2FA API
 * (scheme and host, no trailing slash), the access token its calls carry (none when null) and
 * whether the help action is shown.
 */
data class Config(
    val processId: String,
    val host: String,
    val accessToken: String? = null,
    val confirmationHelpActionVisible: Boolean = true,
) : Serializable
