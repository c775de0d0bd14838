package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An active session of the user as the API lists it.
 */
data class ActiveSessionApi(
    @JsonProperty("type")
    val type: ActiveSessionApiType,
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("confirmationCode")
    val confirmationCode: String? = null
)
