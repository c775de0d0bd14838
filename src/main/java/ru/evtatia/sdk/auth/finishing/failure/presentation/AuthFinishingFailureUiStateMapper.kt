/*
 * Maps the domain state to UI Content, keeping its support flag and taking the failure text from
 * the caller.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure

internal fun AuthFinishingFailure.State.mapToUiState(failure: String) = when (this) {
    is AuthFinishingFailure.State.Content -> AuthFinishingFailureUiState.Content(showSupportButton, failure)
}
