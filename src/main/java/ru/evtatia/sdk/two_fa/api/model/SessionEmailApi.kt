/*
 * Jackson-bound model that adds an email address, a code length and an attempts count to the three
 * SessionApi fields, each tied to its JSON key.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

/**
 * Both times are LocalDateTime, so they carry no zone or offset; as a data class, equality
 * compares all six fields.
 */
data class SessionEmailApi(
    @JsonProperty("type")
    override val type: ApiSessionType,
    @JsonProperty("validUntil")
    override val validUntil: LocalDateTime,
    @JsonProperty("nextAvailableFrom")
    override val nextAvailableFrom: LocalDateTime,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("codeLength")
    val codeLength: Int,
    @JsonProperty("attemptsLeft")
    val attemptsLeft: Int
) : SessionApi()
