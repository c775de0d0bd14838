/*
 * Shows AcceptTermsScreen in the Compose preview pane in two states that differ only by the
 * progress flag, with shared config and no-op callbacks.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.CacheFileHelper
import ru.evtatia.sdk.auth.ui.compose.previewConfigWebbankir

@Preview
@Composable
private fun AcceptTermsScreenContentPreview() {
    // The positional argument and the empty callbacks sit in remember, so recomposition reuses
    // them.
    AcceptTermsScreen(
        uiState = AcceptTermsUiState.Content(false),
        remember { CacheFileHelper.create(0, 7, null) },
        config = previewConfigWebbankir,
        onCreateAccount = remember { {} },
        onAlternativeLogin = remember { {} },
    )
}

@Preview
@Composable
private fun AcceptTermsScreenProgressPreview() {
    // Here isProgress is true, previewing the loading state.
    AcceptTermsScreen(
        uiState = AcceptTermsUiState.Content(true),
        remember { CacheFileHelper.create(0, 7, null) },
        config = previewConfigWebbankir,
        onCreateAccount = remember { {} },
        onAlternativeLogin = remember { {} },
    )
}
