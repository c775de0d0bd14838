/*
 * One screen state carrying the progress flag, the entered password (empty by default) and an
 * optional failure.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.auth.api.model.FeatureFailure

sealed interface PasswordEnterUiState {
    data class Content(
        val isProgress: Boolean,
        val password: String = "",
        val error: FeatureFailure? = null
    ) : PasswordEnterUiState
}
