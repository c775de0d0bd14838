package ru.evtatia.sdk.auth.api.registrationV2.domain

/**
 * The next step of a registration process; the 2FA steps are confirmed in the 2FA activity.
 */
sealed interface RegistrationProcess {
    data class Require2faEmail(val authProcessId: String) : RegistrationProcess
    data class Require2faPhone(val authProcessId: String) : RegistrationProcess

    /** The account is registered; the access token signs it in. */
    data class Success(val accessToken: String) : RegistrationProcess
}
