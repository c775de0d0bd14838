/*
 * Sealed screen state whose sole variant only flags whether progress is shown.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

sealed interface AcceptTermsUiState {

    data class Content(val isProgress: Boolean) : AcceptTermsUiState
}
