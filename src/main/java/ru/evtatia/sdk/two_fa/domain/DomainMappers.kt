/*
 * Maps API session models to domain ones. The kind is converted by matching constant names, and
 * the runtime subtype decides which domain class is built. The shared fields and the fields of
 * each kind are copied across.
 */
package ru.evtatia.sdk.two_fa.domain

import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionEmailApi
import ru.evtatia.sdk.two_fa.api.model.SessionPhoneCallApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushAppApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushCodeApi
import ru.evtatia.sdk.two_fa.api.model.SessionSmsApi

/**
 * API session to the domain one; the kind maps by constant name.
 */
internal fun SessionApi.toDomainModel(): Session {
    // valueOf throws IllegalArgumentException for an API kind whose name SessionType lacks, so the
    // two enums must keep the same constant names.
    val type = SessionType.valueOf(type.name)
    // Chosen by runtime subtype; SessionApiDefaultType, or any subtype not listed, becomes
    // SessionDefault with only the shared fields.
    return when (this) {
        is SessionSmsApi -> SessionSms(type, validUntil, nextAvailableFrom, phone, codeLength, attemptsLeft)
        is SessionEmailApi -> SessionEmail(type, validUntil, nextAvailableFrom, email, codeLength, attemptsLeft)
        is SessionPhoneCallApi -> SessionPhoneCall(type, validUntil, nextAvailableFrom, phone, codeLength, attemptsLeft)
        is SessionPushCodeApi -> SessionPushCode(type, validUntil, nextAvailableFrom, codeLength, attemptsLeft)
        is SessionPushAppApi -> SessionPushApp(type, validUntil, nextAvailableFrom)
        else -> SessionDefault(type, validUntil, nextAvailableFrom)
    }
}

internal fun ActiveSessionApi.toDomainModel(): ActiveSession {
    // Same name rule as above. The when needs no else because it covers every ActiveSessionType
    // constant.
    val type = ActiveSessionType.valueOf(type.name)
    return when (type) {
        // A missing confirmation code becomes an empty string.
        ActiveSessionType.PUSH_CODE -> ActiveSessionPushCode(type, authProcessId, confirmationCode.orEmpty())
        ActiveSessionType.PUSH_APP -> ActiveSessionPushApp(type, authProcessId)
        ActiveSessionType.UNKNOWN_ENUM -> ActiveSessionDefaultType(type, authProcessId)
    }
}
