/*
 * Converts the OauthNotFound domain state into the screen's content state.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

internal fun OauthNotFound.State.mapToUiState(): OauthNotFoundUiState.Content {
  // Each case sets at most one flag, so both are never true together; Content maps to both false.
  return when (this) {
    is OauthNotFound.State.Content -> OauthNotFoundUiState.Content(
      isLoginProgress = false,
      isRegistrationProgress = false
    )


    is OauthNotFound.State.ProgressLogin -> OauthNotFoundUiState.Content(
      isLoginProgress = true,
      isRegistrationProgress = false
    )

    is OauthNotFound.State.ProgressRegistration -> OauthNotFoundUiState.Content(
      isLoginProgress = false,
      isRegistrationProgress = true
    )
  }
}
