/*
 * Jackson model for a response carrying a single SberPay key string.
 */
package ru.evtatia.sdk.kassa.payments.api.model.sberpay

import com.fasterxml.jackson.annotation.JsonProperty

internal data class SberPayApiKeyResponse(
    @JsonProperty("key")
    val key: String
)
