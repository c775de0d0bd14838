/*
 * Converts the domain failure state into the screen's UI state, mapping Content to Content.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import ru.evtatia.sdk.auth.oauth.failure.OauthFailure

internal fun OauthFailure.State.mapToUiState() = when (this) {
    is OauthFailure.State.Content -> OauthFailureUiState.Content
}
