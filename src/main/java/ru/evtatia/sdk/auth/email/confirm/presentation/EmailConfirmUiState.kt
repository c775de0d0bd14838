/*
 * Holds the email-confirmation screen's state: Init before data exists, then Content with the
 * entered code, email, resend time, and flags.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import org.threeten.bp.OffsetDateTime

internal sealed interface EmailConfirmUiState {

    data object Init : EmailConfirmUiState

    /**
     * failure holds already-mapped error text, or null when there is none.
     */
    data class Content(
        val confirmCode: String,
        val email: String,
        val nextAvailableFrom: OffsetDateTime,
        val isConfirmEnabled: Boolean,
        val isProgress: Boolean,
        val offersIsChecked: Boolean,
        val failure: String?,
    ) : EmailConfirmUiState
}
