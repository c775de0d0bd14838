package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Active session kinds as the API names them; constant names match ActiveSessionType.
 */
enum class ActiveSessionApiType {
    @JsonProperty("PushCode") PUSH_CODE,
    @JsonProperty("PushApp") PUSH_APP,
    @JsonEnumDefaultValue UNKNOWN_ENUM,
}
