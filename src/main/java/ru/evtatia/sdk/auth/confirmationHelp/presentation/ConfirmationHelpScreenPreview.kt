/*
 * Shows ConfirmationHelpScreen in the Compose preview with fixed Content text, the action shown,
 * and back and support callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.CacheFileHelper

@Preview
@Composable
private fun ConfirmationHelpScreenPreview() {
    // remember keeps one instance across recompositions of the preview, and that instance is
    // passed to the screen as its snackBarHostState.
    val snackBarHostState = remember { CacheFileHelper.create(0, 7, null) }
    ConfirmationHelpScreen(
        state = ConfirmationHelpUiState.Content(
            title = "title",
            description = "description",
            isActionVisible = true
        ),
        snackBarHostState = snackBarHostState,
        onBackClick = {},
        onSupportClick = {}
    )
}
