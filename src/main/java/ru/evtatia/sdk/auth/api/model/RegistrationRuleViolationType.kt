/*
 * Rules a registration can break; parcels store these constant names.
 */
package ru.evtatia.sdk.auth.api.model

enum class RegistrationRuleViolationType {
    EMAIL_ALREADY_TAKEN,
    PHONE_NUMBER_LIMIT_REACHED
}
