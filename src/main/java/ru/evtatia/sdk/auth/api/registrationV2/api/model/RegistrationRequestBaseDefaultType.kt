/*
 * Registration request that carries only its type and adds no fields beyond
 * RegistrationRequestBase.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestBaseDefaultType(
    @JsonProperty("type") override val type: Type,
) : RegistrationRequestBase()
