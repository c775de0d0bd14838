/*
 * Renders the accept-terms screen in two design-time previews that differ only in the boolean
 * given to the content state.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.ui.compose.previewConfigWebbankir
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Preview
@Composable
private fun AcceptTermsScreenContentPreview() {
    // The channel and no-op callbacks are remembered so recomposition reuses them; nothing is sent
    // to the channel, so no notice appears.
    AcceptTermsScreen(
        content = AcceptTermsUiState.Content(false),
        remember { Channel<Notice>() },
        config = previewConfigWebbankir,
        onClose = remember { {} },
        onAction = remember { {} },
    )
}

@Preview
@Composable
private fun AcceptTermsScreenProgressPreview() {
    // Passing true is the only change from the preview above.
    AcceptTermsScreen(
        content = AcceptTermsUiState.Content(true),
        remember { Channel<Notice>() },
        config = previewConfigWebbankir,
        onClose = remember { {} },
        onAction = remember { {} },
    )
}
