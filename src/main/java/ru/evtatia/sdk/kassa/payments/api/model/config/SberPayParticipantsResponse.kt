/*
 * Jackson model saying whether SberPay is limited to participants and listing their ids.
 */
package ru.evtatia.sdk.kassa.payments.api.model.config

import com.fasterxml.jackson.annotation.JsonProperty

internal data class SberPayParticipantsResponse(
    @JsonProperty("isOnlyForParticipants")
    val isOnlyForParticipants: Boolean,
    @JsonProperty("ids")
    val ids: List<String>
)
