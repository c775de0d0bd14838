/*
 * Carries a password-setting registration step: the id, back-stack flag and step that it overrides
 * from RegistrationProcessBase.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSetPassword(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
) : RegistrationProcessBase()
