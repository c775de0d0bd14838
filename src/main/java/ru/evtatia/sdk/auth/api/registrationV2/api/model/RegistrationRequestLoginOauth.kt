/*
 * Registration request that pairs its type with a login OAuth process id, serialized as
 * loginOauthProcessId.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestLoginOauth(
    @JsonProperty("type") override val type: Type,
    @JsonProperty("loginOauthProcessId") val loginOauthProcessId: String
) : RegistrationRequestBase()
