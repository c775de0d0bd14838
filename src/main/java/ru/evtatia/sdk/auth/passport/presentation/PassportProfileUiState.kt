package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Exactly one state applies at a time, and Error carries its message as a plain String.
 */
internal sealed interface PassportProfileUiState {
    /**
     * Signals to show content
     */
    data class Content(
        val account: UserAccount
    ) : PassportProfileUiState

    /**
     * Signals to show processing content
     */
    data object Progress : PassportProfileUiState

    /**
     * Signals to Error case
     */
    data class Error(val failure: String) : PassportProfileUiState
}
