/*
 * Holds the UI state for the wait screen; Content carries the expected confirmation time.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import org.threeten.bp.OffsetDateTime

internal sealed interface WaitConfirmationUiState {

    data class Content(
        val estimation: OffsetDateTime
    ) : WaitConfirmationUiState
}
