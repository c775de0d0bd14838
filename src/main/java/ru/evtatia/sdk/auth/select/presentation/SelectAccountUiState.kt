package ru.evtatia.sdk.auth.select.presentation

/**
 * UI states of the select-account screen; Content is the only variant and carries no data.
 */
internal sealed interface SelectAccountUiState {

    data object Content : SelectAccountUiState
}
