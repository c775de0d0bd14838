/*
 * Screen state: content plus separate flags for login and registration progress.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

internal sealed interface OauthNotFoundUiState {
    data class Content(
        val isRegistrationProgress: Boolean,
        val isLoginProgress: Boolean
    ) : OauthNotFoundUiState
}
