/*
 * Describes what the help screen can show: Init with no data, or Content with a title, a
 * description and whether the action is shown.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

internal sealed interface ConfirmationHelpUiState {
    data object Init : ConfirmationHelpUiState
    data class Content(
        val title: String,
        val description: String,
        val isActionVisible: Boolean
    ) : ConfirmationHelpUiState
}
