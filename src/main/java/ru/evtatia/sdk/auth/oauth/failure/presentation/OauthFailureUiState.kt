/*
 * UI states of the OAuth failure screen; at present only static content.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

internal sealed interface OauthFailureUiState {
    data object Content : OauthFailureUiState
}
