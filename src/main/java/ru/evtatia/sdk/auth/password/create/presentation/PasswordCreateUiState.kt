package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.auth.password.create.PasswordCreate

sealed interface PasswordCreateUiState {
    /** isProgress while the password is being sent (the controls are disabled). */
    data class Content(val isProgress: Boolean, val firstPassword: String = "", val secondPassword: String = "") : PasswordCreateUiState
}

internal fun PasswordCreate.State.mapToUiState(): PasswordCreateUiState.Content = when (this) {
    is PasswordCreate.State.Content -> PasswordCreateUiState.Content(isProgress, firstPassword, secondPassword)
}
