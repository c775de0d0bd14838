package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckAuthSessionApiRequest(
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("secret")
    val secret: String
)

/**
 * The server's answer to a right secret: the confirmed process id and the access token it issued.
 */
data class CheckAuthSessionApiResponse(
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("accessToken")
    val accessToken: String
)
