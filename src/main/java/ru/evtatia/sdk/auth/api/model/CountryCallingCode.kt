package ru.evtatia.sdk.auth.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * A country the phone may be entered for: its ISO code, dialling prefix and name to show.
 */
@Serializable
data class CountryCallingCode(
    @JsonProperty("countryCode")
    val countryCode: String,
    @JsonProperty("phonePrefix")
    val phonePrefix: String,
    @JsonProperty("title")
    val title: String,
)
