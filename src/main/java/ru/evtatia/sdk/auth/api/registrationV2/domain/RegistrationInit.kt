package ru.evtatia.sdk.auth.api.registrationV2.domain

/**
 * Object describing initial data to start registration process
 *
 * @property registrationProcess Steps of registration process
 * @property tmxSessionId Optional tmx session id
 */
data class RegistrationInit(
    val registrationProcess: RegistrationProcess,
    val tmxSessionId: String?,
)
