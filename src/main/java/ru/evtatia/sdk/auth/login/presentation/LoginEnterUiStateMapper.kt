/*
 * Turns the domain LoginEnter state into screen Content and keeps the entered login.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.auth.login.LoginEnter

/**
 * Never yields Init, and only Progress sets isProgress to true.
 */
internal fun LoginEnter.State.mapToUiState(): LoginEnterUiState.Content = when (this) {
    is LoginEnter.State.Content -> {
        LoginEnterUiState.Content(
            isProgress = false,
            login = value,
        )
    }
    is LoginEnter.State.Progress -> {
        LoginEnterUiState.Content(
            isProgress = true,
            login = value,
        )
    }
}
