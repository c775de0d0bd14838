/*
 * Carries a push-code session's type and time bounds, plus the expected code length and attempts
 * left.
 */
package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

data class SessionPushCode(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime,
    val codeLength: Int,
    val attemptsLeft: Int,
) : Session()
