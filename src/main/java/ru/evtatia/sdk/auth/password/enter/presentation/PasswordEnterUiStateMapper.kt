package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

/**
 * The screen's state of the model's: the typed password, the progress while it is sent, the
 * last refusal.
 */
internal fun mapToUiState(state: PasswordEnter.State): PasswordEnterUiState.Content = when (state) {
    is PasswordEnter.State.Content -> PasswordEnterUiState.Content(isProgress = false, password = state.password, error = state.error)
    is PasswordEnter.State.Progress -> PasswordEnterUiState.Content(isProgress = true, password = state.password)
}
