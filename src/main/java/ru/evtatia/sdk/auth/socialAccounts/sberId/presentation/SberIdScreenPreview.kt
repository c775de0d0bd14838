/*
 * Design-time preview of the screen in the waiting state, using no-op callbacks and a remembered
 * channel from h0_2.a.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2

@Preview
@Composable
private fun SberIdScreenPreview() {
    SberIdScreen(
        state = SberIdUiState.Waiting,
        source = remember { h0_2.a(0, 7, null) },
        onBackClick = remember { {} },
        onActionClick = remember { {} }
    )
}
