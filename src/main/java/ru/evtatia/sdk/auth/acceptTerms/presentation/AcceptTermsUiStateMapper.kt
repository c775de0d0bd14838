/*
 * Converts the domain accept-terms state into the screen state, folding Content and Progress into
 * one Content with a progress flag.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

internal fun AcceptTerms.State.mapToUiState(): AcceptTermsUiState.Content = when(this) {
    is AcceptTerms.State.Content -> AcceptTermsUiState.Content(isProgress = false)

    is AcceptTerms.State.Progress -> AcceptTermsUiState.Content(isProgress = true)
}
