package ru.evtatia.sdk.auth.waitConfirm.presentation

import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation

/**
 * Converts a domain wait-confirmation state into screen UI state by copying its estimation; the
 * when has a single Content branch.
 */
internal fun WaitConfirmation.State.mapToUiState(): WaitConfirmationUiState.Content =
    when (this) {
        is WaitConfirmation.State.Content -> {
            WaitConfirmationUiState.Content(estimation = estimation)
        }
    }
