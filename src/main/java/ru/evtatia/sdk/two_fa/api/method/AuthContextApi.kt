/*
 * Request and response of the auth-context call, keyed by the auth process id.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.SessionApi

data class AuthContextApiRequest(
    @JsonProperty("authProcessId")
    val authProcessId: String
)

/**
 * activeSession defaults to null when the server sends none.
 */
data class AuthContextApiResponse(
    @JsonProperty("authStatus")
    val authStatus: String,
    @JsonProperty("availableSessionOptions")
    val availableSessionOptions: List<ApiSessionType>,
    @JsonProperty("activeSession")
    val activeSession: SessionApi? = null
)
