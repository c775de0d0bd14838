package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

/**
 * A started 2FA session: its kind, until when it is valid and from when a new one may be asked.
 */
abstract class Session {
    abstract val type: SessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}

/**
 * A session of a kind this flow shows no screen of its own for.
 */
data class SessionDefault(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime
) : Session()

/**
 * Code sent by e-mail.
 */
data class SessionEmail(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime,
    val email: String,
    val codeLength: Int,
    val attemptsLeft: Int,
) : Session()

/**
 * Code said in a phone call.
 */
data class SessionPhoneCall(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime,
    val phone: String,
    val codeLength: Int,
    val attemptsLeft: Int,
) : Session()
