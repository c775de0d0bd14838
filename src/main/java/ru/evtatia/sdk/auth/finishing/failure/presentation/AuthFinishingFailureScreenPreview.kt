/*
 * Shows the failure screen in the IDE preview with a fixed Content state and empty callbacks, so
 * the layout with the support button and default error text can be checked without running the
 * auth flow.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import dialogs.createDialogsHostState
import ru.evtatia.sdk.auth.R

@Preview
@Composable
private fun AuthFinishingFailureScreenPreview() {
    // remember keeps one dialogs host state across preview recompositions.
    val dialogsHostState = remember { createDialogsHostState() }
    val uiState = AuthFinishingFailureUiState.Content(
        showSupportButton = true,
        failure = stringResource(R.string.auth_default_error)
    )
    AuthFinishingFailureScreen(
        dialogsHostState = dialogsHostState,
        uiState = uiState,
        contactSupport = { },
        openFallbackUrl = { },
        dismiss = { }
    )
}
