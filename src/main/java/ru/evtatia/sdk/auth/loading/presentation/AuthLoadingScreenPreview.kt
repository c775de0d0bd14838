/*
 * Renders AuthLoadingScreen in its error and progress states for the Compose preview pane. Every
 * callback is a no-op lambda, so taps in the preview do nothing.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.CacheFileHelper
import sm.MutableStateHolder

@Preview
@Composable
private fun AuthLoadingScreenErrorPreview() {
    // remember keeps one holder across recompositions of the preview rather than creating a new
    // one each time.
    val snackbarHostState: MutableStateHolder = remember { CacheFileHelper.create(0, 7, null) }

    // isSocialAccountFailure is true here, matching what the mapper produces for a
    // SocialAccountAuthFailure.
    val uiState = AuthLoadingUiState.Error(
        failure = "dsds",
        isSocialAccountFailure = true
    )

    AuthLoadingScreen(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onTryAgain = {},
        onClickSocialAuth = {},
        onTryLogout = {},
    )
}

@Preview
@Composable
private fun AuthLoadingScreenProgressPreview() {
    val snackbarHostState: MutableStateHolder = remember { CacheFileHelper.create(0, 7, null) }

    val uiState = AuthLoadingUiState.Progress

    AuthLoadingScreen(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onTryAgain = {},
        onClickSocialAuth = {},
        onTryLogout = {},
    )
}
