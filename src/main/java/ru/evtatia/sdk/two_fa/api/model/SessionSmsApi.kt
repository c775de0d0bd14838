package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

/**
 * SMS session: the masked phone the code went to, its length and the attempts left.
 */
data class SessionSmsApi(
    @JsonProperty("type")
    override val type: ApiSessionType,
    @JsonProperty("validUntil")
    override val validUntil: LocalDateTime,
    @JsonProperty("nextAvailableFrom")
    override val nextAvailableFrom: LocalDateTime,
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("codeLength")
    val codeLength: Int,
    @JsonProperty("attemptsLeft")
    val attemptsLeft: Int
) : SessionApi()
