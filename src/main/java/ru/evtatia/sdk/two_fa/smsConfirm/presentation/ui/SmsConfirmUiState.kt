/*
 * The three shapes of the screen: a spinner, a failed first session with its message, or code
 * entry.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

/**
 * What the SMS confirmation screen shows.
 */
sealed interface SmsConfirmUiState {

    data object Progress : SmsConfirmUiState

    data class InitialError(val message: String) : SmsConfirmUiState

    data class Content(
        val phone: String,
        val code: String,
        val codeLength: Int,
        val error: String? = null,
        val isLoading: Boolean = false,
    ) : SmsConfirmUiState
}
