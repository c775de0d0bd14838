/*
 * The two states the screen can render: empty or waiting.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

internal sealed interface SberIdUiState {
    data object Empty : SberIdUiState
    data object Waiting : SberIdUiState
}
