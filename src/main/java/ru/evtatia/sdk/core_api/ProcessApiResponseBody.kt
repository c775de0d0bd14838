/*
 * Holds the retryAfter integer that Jackson reads from a JSON object.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponseBody(
    @JsonProperty("retryAfter")
    val retryAfter: Int
)
