/*
 * Previews EsiaScreen in the Waiting state with no-op callbacks and a remembered notice channel.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2

@Composable
@Preview
private fun EsiaScreenPreview() {
    EsiaScreen(
        state = EsiaUiState.Waiting,
        noticeFlow = remember { h0_2.a(0, 7, null) },
        onBackClick = {},
        onWaitingActionClick = {},
    )
}
