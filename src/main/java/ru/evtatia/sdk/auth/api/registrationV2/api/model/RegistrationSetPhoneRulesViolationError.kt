/*
 * Maps phone rule violation codes in JSON, such as PhoneNumberLimitReached, onto enum constants.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RegistrationSetPhoneRulesViolationError {
    @JsonProperty("PhoneNumberLimitReached") PHONE_NUMBER_LIMIT_REACHED,
    /**
     * Jackson falls back to this for unknown codes only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue UNKNOWN_ENUM,
}
