/*
 * Draws the help of a confirmation step inside a Scaffold that has a back-navigating top bar and a
 * notice host. Notices that arrive on the alert channel are shown through a notice service built
 * on the screen's own snackbar state. Only the Content state draws a body. Any other state leaves
 * the scaffold empty below the top bar.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * Help of a confirmation step: its title and text, and the support action when it is visible.
 */
@Composable
internal fun ConfirmationHelpScreen(
    state: ConfirmationHelpUiState,
    alert: ReceiveChannel<Notice>,
    onHelpClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Remembered, so the same snackbar state, and the notice service built on it, survive
    // recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each notice received from the channel shows itself through the service.
    alert.observe { it.show(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopBarDefault(onNavigate = onBackClick) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.colors.background.default,
    ) { padding ->
        if (state is ConfirmationHelpUiState.Content) {
            Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = YooTheme.dimens.spaceM)) {
                Text(state.title, Modifier.testTag(HelpScreenTestTags.TITLE_TEXT), style = YooTheme.typography.title2)
                // weight(1f) lets the description take the free height, which keeps the support
                // button at the bottom of the column.
                Text(
                    state.description,
                    Modifier.padding(top = YooTheme.dimens.spaceM).weight(1f).testTag(HelpScreenTestTags.DESCRIPTION_TEXT),
                    style = YooTheme.typography.body
                )
                // When the action is hidden, the description still fills the column and no button
                // is drawn.
                if (state.isActionVisible) {
                    PrimaryButtonView(
                        text = stringResource(R.string.auth_confirmation_help_support_action),
                        modifier = Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag(HelpScreenTestTags.SUPPORT_BUTTON),
                        onClick = onHelpClick
                    )
                }
            }
        }
    }
}
