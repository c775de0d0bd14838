/*
 * Request and response of the active session list: the request names the kinds asked for, and the
 * response lists the sessions found.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType

data class ListAuthSessionApiRequest(
    @JsonProperty("types")
    val types: List<ActiveSessionApiType>
)

data class ListAuthSessionApiResponse(
    @JsonProperty("activeSessions")
    val activeSessions: List<ActiveSessionApi>
)
