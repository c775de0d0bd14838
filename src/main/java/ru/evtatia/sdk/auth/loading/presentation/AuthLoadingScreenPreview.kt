/*
 * Renders AuthLoadingScreen for the IDE preview in an error state and a progress state, each fed a
 * notice channel that nothing here sends to and callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Preview
@Composable
private fun AuthLoadingScreenErrorPreview() {
    // remember keeps one holder across recompositions, so the screen always gets the same notice
    // channel.
    val notices = remember { Channel<Notice>() }

    // The error case sets isSocialAccountFailure to true, while the progress case below passes no
    // data.
    val uiState = AuthLoadingUiState.Error(
        failure = "dsds",
        isSocialAccountFailure = true
    )

    AuthLoadingScreen(
        state = uiState,
        source = notices.receiveAsFlow(),
        onTryAgain = {},
        onSocialFailureAction = {},
        onClose = {},
    )
}

@Preview
@Composable
private fun AuthLoadingScreenProgressPreview() {
    // Each preview owns its own channel, so the two never share notices.
    val notices = remember { Channel<Notice>() }

    val uiState = AuthLoadingUiState.Progress

    AuthLoadingScreen(
        state = uiState,
        source = notices.receiveAsFlow(),
        onTryAgain = {},
        onSocialFailureAction = {},
        onClose = {},
    )
}
