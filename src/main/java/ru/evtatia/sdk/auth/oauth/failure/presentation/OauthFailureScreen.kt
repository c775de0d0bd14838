/*
 * Renders the OAuth failure screen: a scaffold with a top bar that only offers back navigation, a
 * notice host for snackbars and, in the content state, a large empty-state view with one action
 * button. Notices that arrive on the given channel are shown through a notice service bound to the
 * same snackbar host state that the scaffold's NoticeHost renders, so both must share that
 * instance. Callers supply the UI state and both callbacks.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun OauthFailureScreen(
    state: OauthFailureUiState,
    source: ReceiveChannel<Notice>,
    onAction: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition; a
    // new instance each time would drop what is on screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val service = rememberNoticeService(snackbarHostState = snackbarHostState)
    // Each notice received from the channel is shown via the service, which is tied to the host
    // state rendered by NoticeHost below.
    source.observe { it.show(service) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBack
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, service) },
        backgroundColor = YooTheme.colors.background.default,
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // The when covers every case of the sealed state, so adding a new state forces a
                // branch here.
                when (state) {
                    is OauthFailureUiState.Content -> ContentState(onAction)
                }
            }
        }
    )
}

@Composable
private fun ContentState(
    onAction: () -> Unit,
) {
    // Shows a close icon, a fixed title and subtitle, and one button wired to onAction, padded
    // horizontally and filling the box.
    EmptyStateLargeView(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceM)
            .fillMaxSize(),
        painter = painterResource(id = R.drawable.ic_close_m),
        title = stringResource(id = R.string.auth_oauth_failure_title),
        subtitle = stringResource(R.string.auth_oauth_failure_subtitle),
        buttonText = stringResource(id = R.string.auth_oauth_failure_action),
        action = onAction
    )
}
