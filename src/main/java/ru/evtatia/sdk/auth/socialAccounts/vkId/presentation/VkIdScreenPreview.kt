/*
 * Previews VkIdScreen in Progress with a no-op back action; remember keeps one notices channel
 * across preview recompositions.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2

@Preview
@Composable
private fun VkIdScreenPreview() {
    VkIdScreen(
        state = VkIdUiState.Progress,
        notices = remember { h0_2.a(0, 7, null) },
        onBackClick = {}
    )
}
