/*
 * Previews the failure screen in its content state, using a remembered notice channel and
 * callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2

@Preview
@Composable
private fun OauthFailureScreenPreview() {

    val source = remember {
        h0_2.a(0, 7, null)
    }

    OauthFailureScreen(
        OauthFailureUiState.Content,
        source = source,
        onAction = { },
        onBack = {}
    )
}
