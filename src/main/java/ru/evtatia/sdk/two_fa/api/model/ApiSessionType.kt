package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Session kinds as the API names them; constant names match SessionType, which maps by name.
 */
enum class ApiSessionType {
    @JsonProperty("Sms") SMS,
    @JsonProperty("Email") EMAIL,
    @JsonProperty("PushApp") PUSH_APP,
    @JsonProperty("PushCode") PUSH_CODE,
    @JsonProperty("PhoneCall") PHONE_CALL,
    @JsonEnumDefaultValue UNKNOWN_ENUM,
}
