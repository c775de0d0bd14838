/*
 * Turns SDK failures into localized user-facing messages using the given Context's string
 * resources. The public map sorts failures into three groups: network failures, rule violations
 * and everything else. Rule violations go to the private overload, which picks a message for an
 * invalid secret from the number of attempts left.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure

internal class ResourceMapper(
    private val context: Context
) {

    /**
     * This when has no else branch, so it compiles only while it covers every
     * RulesViolationFailure subtype. A new subtype needs its own branch here.
     */
    private fun map(failure: RulesViolationFailure, attemptsLeft: Int?): String = when (failure) {
        is RulesViolationFailure.VelocityCheckFailure ->
            context.getString(R.string.two_fa_error_velocity_check_descritpion)

        is RulesViolationFailure.ActiveSessionIsExpiredFailure ->
            context.getString(R.string.two_fa_error_code_expired_error)

        is RulesViolationFailure.NoAttemptsLeftFailure ->
            context.getString(R.string.two_fa_error_invalid_code_no_attempts)

        is RulesViolationFailure.InvalidSecretFailure -> when (attemptsLeft) {
            // Only 2, 1 and 0 attempts get their own text. A null value or any other count, for
            // example 3, falls through to the generic invalid-code message.
            2 -> context.getString(R.string.two_fa_error_invalid_code_two_attempt_left)
            1 -> context.getString(R.string.two_fa_error_invalid_code_one_attempt_left)
            0 -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
            else -> context.getString(R.string.two_fa_error_invalid_code)
        }
    }

    /**
     * attemptsLeft is read only for InvalidSecretFailure, so callers mapping other failures can
     * leave it out.
     */
    fun map(failure: Failure, attemptsLeft: Int? = null): String = when (failure) {
        is NetworkConnectionFailure ->
            context.getString(R.string.two_fa_network_connection_error)
        is RulesViolationFailure -> map(failure, attemptsLeft)
        else -> context.getString(R.string.two_fa_default_error)
    }
}
