/*
 * Draws a failure screen with a title, a failure message from the state, an optional support
 * button and a primary button. The outer function builds a scaffold with a close icon in the top
 * bar and a notice host as its snackbar host. It hands the body to ContentState only when the
 * state is Content. Notices from the flow are shown through a notice service bound to the same
 * SnackbarHostState that the host displays. Every user action goes back to the caller through the
 * three callbacks.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun AuthFinishingFailureScreen(
    state: AuthFinishingFailureUiState,
    observable: Flow<Notice>,
    onSupportClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, and both the notice service and
    // NoticeHost must use this same instance for notices to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each Notice delivered here is shown by calling its own show with the notice service, so it
    // appears in the NoticeHost below.
    observable.observe {
        it.show(noticeService)
    }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ym_ic_close),
                onNavigate = onCloseClick
            )
        },
        snackbarHost = {
            NoticeHost(snackbarHostState, noticeService)
        },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Any state other than Content leaves the box empty, so only the top bar and the
            // notice host are visible.
            if (state is AuthFinishingFailureUiState.Content) {
                ContentState(
                    content = state,
                    onSupportClick = onSupportClick,
                    onPrimaryClick = onPrimaryClick
                )
            }
        }
    }
}

@Composable
private fun ContentState(
    content: AuthFinishingFailureUiState.Content,
    onSupportClick: () -> Unit,
    onPrimaryClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column all the height left over by the buttons, which pushes
        // the buttons to the bottom of the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.auth_finishing_failure_title),
                modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                style = YooTheme.typography.title1
            )
            // Only this text gets top padding, which spaces the failure message below the title.
            Text(
                text = content.failure,
                modifier = Modifier.padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceM,
                ),
                style = YooTheme.typography.body.copy(YooTheme.getSecondaryColor())
            )
        }
        // The support button appears only when the state asks for it. It has no bottom padding
        // because the primary button's top padding supplies that gap.
        if (content.showSupportButton) {
            SecondaryButtonView(
                text = stringResource(id = R.string.auth_finishing_failure_support_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM,
                    ),
                onClick = onSupportClick
            )
        }
        // Padding on all sides keeps the primary button off the bottom edge and separates it from
        // whatever sits above it.
        PrimaryButtonView(
            text = stringResource(id = R.string.auth_finishing_failure_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = YooTheme.dimens.spaceM,
                ),
            onClick = onPrimaryClick
        )
    }
}
