/*
 * Wraps the nested body that Jackson reads from the "error" JSON field.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponse(
    @JsonProperty("error")
    val error: ProcessApiResponseBody
)
