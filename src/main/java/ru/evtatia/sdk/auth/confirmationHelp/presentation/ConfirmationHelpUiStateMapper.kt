/*
 * Turns a ConfirmationHelp.State into the screen's UI state, taking the title, description and
 * visibility flag from the caller rather than from the state itself.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp

internal fun ConfirmationHelp.State.mapToUiState(
    title: String,
    description: String,
    isActionVisible: Boolean
): ConfirmationHelpUiState {
    // Content is the only branch, so this mapper always returns Content and never Init.
    return when (this) {
        is ConfirmationHelp.State.Content -> ConfirmationHelpUiState.Content(
            title = title,
            description = description,
            isActionVisible = isActionVisible
        )
    }
}
