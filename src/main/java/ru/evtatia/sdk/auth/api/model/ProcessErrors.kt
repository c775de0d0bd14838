package ru.evtatia.sdk.auth.api.model

/** A refusal of a step that its screen shows in its own way. */
interface ProcessError

/** The new password breaks the service's rules; title says which. */
data class ErrorPasswordRequirementsViolated(val title: String) : ProcessError, FeatureError

/** Refusals of a registration step. */
sealed interface RegistrationProcessError : ProcessError {
    data object ProcessExpired : RegistrationProcessError
}
