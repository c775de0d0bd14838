package ru.evtatia.sdk.signInApi.error

/**
 * Exception indicating that given sign in process was violated proved rules
 */
class RuleViolationException(
    val rule: ViolatedRule
): ApiException()
