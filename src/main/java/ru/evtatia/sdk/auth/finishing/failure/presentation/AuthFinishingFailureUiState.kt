/*
 * Screen states: Init carries no data, while Content holds the failure text and a support-button
 * flag that is off by default.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

internal sealed interface AuthFinishingFailureUiState {

    data object Init : AuthFinishingFailureUiState

    data class Content(
        val showSupportButton: Boolean = false,
        val failure: String
    ) : AuthFinishingFailureUiState
}
