package ru.evtatia.sdk.two_fa.exception

/**
 * The server refused the request by one of its rules.
 */
sealed class RulesViolationFailure : Failure() {
    class VelocityCheckFailure : RulesViolationFailure()
    class ActiveSessionIsExpiredFailure : RulesViolationFailure()
    class NoAttemptsLeftFailure : RulesViolationFailure()
    class InvalidSecretFailure : RulesViolationFailure()
}
