/*
 * Renders the authentication loading screen as a scaffold with a close button in the top bar, a
 * snackbar host for notices and a body that shows either a centred spinner or an error view,
 * chosen by the UI state. Notices arriving on the source flow are shown through a notice service
 * built on the same SnackbarHostState that the scaffold's NoticeHost displays, so both must use
 * that one instance. Errors pick one of two empty-state layouts, depending on whether sign-in
 * failed through a social account, and each layout is wired to its own callback.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
fun AuthLoadingScreen(
    state: AuthLoadingUiState,
    source: Flow<Notice>,
    onSocialFailureAction: () -> Unit,
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions; creating a new one on each pass
    // would lose any snackbar already queued or showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each Notice emitted by the source is shown through the service, so it appears in the
    // scaffold's snackbar host.
    source.observe<Notice> { it.show(noticeService) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ic_close_m),
                onNavigate = onClose,
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState = snackbarHostState, noticeService = noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The Progress state draws the spinner, and the Error state passes itself and both
            // callbacks to ErrorState.
            when (state) {
                is AuthLoadingUiState.Progress -> ProgressState()
                is AuthLoadingUiState.Error -> ErrorState(state, onSocialFailureAction, onTryAgain)
            }
        }
    }
}

@Composable
private fun ErrorState(
    error: AuthLoadingUiState.Error,
    onSocialFailureAction: () -> Unit,
    onTryAgain: () -> Unit
) {
    // A social-account failure gets a title and calls onSocialFailureAction; any other failure has
    // no title and calls onTryAgain. Both layouts show error.failure as the subtitle.
    if (error.isSocialAccountFailure) {
        EmptyStateLargeView(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.ic_close_m),
            title = stringResource(R.string.auth_oauth_failure_title),
            subtitle = error.failure,
            buttonText = stringResource(R.string.auth_oauth_failure_action),
            action = onSocialFailureAction
        )
    } else {
        EmptyStateLargeView(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.ic_close_m),
            subtitle = error.failure,
            buttonText = stringResource(R.string.auth_action_try_again),
            action = onTryAgain
        )
    }
}

@Composable
private fun BoxScope.ProgressState() {
    CircularProgressIndicator(
        color = YooTheme.colors.theme.tint,
        strokeWidth = YooTheme.dimens.space2XS,
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceS)
            .size(YooTheme.dimens.space4XL)
            .align(Alignment.Center)
    )
}
