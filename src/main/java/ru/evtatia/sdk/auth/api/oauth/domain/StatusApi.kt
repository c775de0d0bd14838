/*
 * Holds the same four values and the same Jackson JSON names as Status.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class StatusApi {
    @JsonProperty("Exchange")
    EXCHANGE,
    @JsonProperty("Failed")
    FAILED,
    @JsonProperty("Success")
    SUCCESS,
    @JsonProperty("Waiting")
    WAITING
}
