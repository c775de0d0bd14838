/*
 * These are the two states the password-finish screen can be drawn in.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

sealed interface PasswordFinishUiState {

    data object Content : PasswordFinishUiState

    data object Login : PasswordFinishUiState
}
