/*
 * Technical error body with an optional retry delay and an optional description, both read from
 * JSON.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class TechnicalErrorResponse(
    @JsonProperty("retryAfter")
    val retryAfter: Int?,
    @JsonProperty("description")
    val description: String?
) : ApiErrorBodyResponse()
