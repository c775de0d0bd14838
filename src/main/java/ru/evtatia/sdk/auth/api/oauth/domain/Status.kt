/*
 * Enumerates four status values, each read and written by Jackson under its capitalized JSON name.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class Status {
    @JsonProperty("Exchange")
    EXCHANGE,
    @JsonProperty("Failed")
    FAILED,
    @JsonProperty("Success")
    SUCCESS,
    @JsonProperty("Waiting")
    WAITING
}
