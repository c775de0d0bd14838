/*
 * Shows LoginEnterScreen in the Compose preview with a fixed login that is not loading and empty
 * callbacks, so no view model is needed.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import ek.CacheFileHelper

@Preview
@Composable
private fun LoginEnterScreenPreview() {
    // remember keeps this one instance across preview recompositions.
    val focusRequester = remember { CacheFileHelper.create(0, 7, null) }
    LoginEnterScreen(
        state = LoginEnterUiState.Content(
            isProgress = false,
            login = "79114443322",
        ),
        focusRequester = focusRequester,
        onCloseClicked = {},
        onLoginChanged = {},
        onNextClicked = {},
    )
}
