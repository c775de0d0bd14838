package ru.evtatia.sdk.two_fa

import java.io.Serializable

/**
 * What the caller gives the 2FA flow: the auth process to confirm, the host of the 2FA API
 * (scheme and host, no trailing slash) and whether the help action is shown.
 */
data class Config(
    val processId: String,
    val host: String,
    val confirmationHelpActionVisible: Boolean = true,
) : Serializable
