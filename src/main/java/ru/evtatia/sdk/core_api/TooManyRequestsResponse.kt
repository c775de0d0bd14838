/*
 * Error body whose retryAfter value must be present as an integer in the JSON.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class TooManyRequestsResponse(
    @JsonProperty("retryAfter")
    val retryAfter: Int
) : ApiErrorBodyResponse()
