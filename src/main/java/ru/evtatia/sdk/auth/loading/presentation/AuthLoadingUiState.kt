/*
 * Models the auth loading screen as either in progress or failed with display text.
 */
package ru.evtatia.sdk.auth.loading.presentation

sealed interface AuthLoadingUiState {
    data object Progress : AuthLoadingUiState
    data class Error(
        val failure: String,
        val isSocialAccountFailure: Boolean
    ) : AuthLoadingUiState
}
