/*
 * Holds a push-app session's type and its two time bounds, nothing more.
 */
package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

data class SessionPushApp(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime
) : Session()
