/*
 * Holds what the email screen displays; every field except isProgress has a default value.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

internal sealed interface EmailEnterUiState {

    data class Content(
        val isProgress: Boolean,
        val email: String = "",
        val emailIsValid: Boolean = false,
        val offersIsChecked: Boolean = false,
        val error: String? = null,
    ) : EmailEnterUiState
}
