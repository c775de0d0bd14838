package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.RuleViolationErrorResponse
import ru.evtatia.sdk.core_api.TechnicalErrorResponse
import ru.evtatia.sdk.core_api.TooManyRequestsResponse
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure

/**
 * The server's error body as the failure the screens show; a rule the flow does not know is a
 * technical failure.
 */
internal fun ApiErrorBodyResponse.toFailure(): Failure = when (this) {
    is RuleViolationErrorResponse -> when (rule.asText()) {
        "InvalidSecret" -> RulesViolationFailure.InvalidSecretFailure()
        "NoAttemptsLeft" -> RulesViolationFailure.NoAttemptsLeftFailure()
        "ActiveSessionIsExpired" -> RulesViolationFailure.ActiveSessionIsExpiredFailure()
        "VelocityCheck" -> RulesViolationFailure.VelocityCheckFailure()
        else -> TechnicalFailure(description)
    }
    is TooManyRequestsResponse -> RulesViolationFailure.VelocityCheckFailure()
    is TechnicalErrorResponse -> TechnicalFailure(description)
    else -> TechnicalFailure()
}
