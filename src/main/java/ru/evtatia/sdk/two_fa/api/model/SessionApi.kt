package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.threeten.bp.LocalDateTime

/**
 * A 2FA session as the API sends it; "type" picks the kind, an unknown one reads as the default.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = SessionApiDefaultType::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = SessionSmsApi::class, name = "Sms"),
    JsonSubTypes.Type(value = SessionEmailApi::class, name = "Email"),
    JsonSubTypes.Type(value = SessionPushAppApi::class, name = "PushApp"),
    JsonSubTypes.Type(value = SessionPushCodeApi::class, name = "PushCode"),
    JsonSubTypes.Type(value = SessionPhoneCallApi::class, name = "PhoneCall"),
)
abstract class SessionApi {
    abstract val type: ApiSessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
