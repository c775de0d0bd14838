/*
 * Login entry screen state: Init, or Content holding the login and a progress flag.
 */
package ru.evtatia.sdk.auth.login.presentation

internal sealed interface LoginEnterUiState {
    data class Content(
        val isProgress: Boolean,
        val login: String = "",
    ): LoginEnterUiState
    data object Init: LoginEnterUiState
}
