package ru.evtatia.sdk.auth.api.model

/** The new password breaks the service's rules; title says which. */
data class ErrorPasswordRequirementsViolated(val title: String) : ProcessError("PasswordRequirementsViolated"), FeatureError

/** Refusals of a registration step. */
sealed class RegistrationProcessError(rule: String) : ProcessError(rule) {
    data object ProcessExpired : RegistrationProcessError("ProcessExpired")
}
