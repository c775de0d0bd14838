/*
 * Renders the final consent step of an authorization flow as a Compose screen. It switches between
 * three cases of AuthFinishingSuccessUiState: content asking the user to allow access, an error
 * with a retry button, and a centered progress spinner. The caller owns the state and every
 * callback, and this screen only wires each button to the matching lambda. Notices arriving from a
 * Flow are shown through a notice service built on the same SnackbarHostState that the Scaffold's
 * NoticeHost displays, so both must share that one remembered instance.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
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
import ru.evtatia.sdk.auth.acceptTerms.presentation.captionTextColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun AuthFinishingSuccessScreen(
    state: AuthFinishingSuccessUiState,
    source: Flow<Notice>,
    onNegativeAction: () -> Unit,
    onPositiveAction: () -> Unit,
    onErrorAccountAction: () -> Unit,
    onErrorAcquireAction: () -> Unit,
    onCloseAction: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions. A fresh instance each time would
    // lose queued snackbars and split the notice service from the host that draws them.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each Notice emitted by source is shown by calling its own show method with the shared
    // noticeService.
    source.observe { notice -> notice.show(noticeService) }

    // The top bar gets the close icon only for Error and Progress. For Content the painter is
    // null, and onCloseAction is still passed as onNavigate.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = if (state !is AuthFinishingSuccessUiState.Content) painterResource(R.drawable.ic_close_m) else null,
                onNavigate = onCloseAction
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.tintBackgroundColor(),
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Each state has its own composable. Only ProgressState is declared on BoxScope,
            // because it centers itself with align inside this Box.
            when (state) {
                is AuthFinishingSuccessUiState.Content -> ContentState(
                    content = state,
                    onNegativeAction = onNegativeAction,
                    onPositiveAction = onPositiveAction
                )

                is AuthFinishingSuccessUiState.Error -> ErrorState(
                    error = state,
                    onErrorAcquireAction = onErrorAcquireAction,
                    onErrorAccountAction = onErrorAccountAction
                )

                is AuthFinishingSuccessUiState.Progress -> ProgressState()
            }
        }
    }
}

@Composable
private fun ContentState(
    content: AuthFinishingSuccessUiState.Content,
    onNegativeAction: () -> Unit,
    onPositiveAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the texts all height left over after the buttons, which pushes the two
        // buttons to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.auth_allow_access_title),
                modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                style = YooTheme.typography.title1,
            )
            // The subtitle is the formatted string with the application title, followed by all
            // scope titles flattened into one list. For example, scopes with titles [Name] and
            // [Email, Phone] append "— Name\n— Email\n— Phone\n". With no scopes, only the
            // subtitle remains.
            Text(
                text = stringResource(
                    R.string.auth_allow_access_subtitle,
                    content.applicationInfo.title
                ) + content.applicationInfo.scopes.flatMap { it.titles }
                    .joinToString(separator = "", transform = ::formatScopeTitle),
                modifier = Modifier
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM
                    ),
                style = YooTheme.typography.body
                    .copy(color = YooTheme.captionTextColor())
            )
        }

        // The positive and negative buttons share the same horizontal and bottom padding, so they
        // stack with one spaceM gap under the growing text column.
        PrimaryButtonView(
            text = stringResource(
                R.string.auth_allow_access_positive_action,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            onClick = onPositiveAction
        )

        SecondaryButtonView(
            text = stringResource(
                R.string.auth_allow_access_negative_action
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            onClick = onNegativeAction
        )
    }
}


/**
 * Each title gets a leading dash and a trailing newline. Joining with an empty separator therefore
 * yields one line per title, with a newline after the last one too.
 */
private fun formatScopeTitle(title: String) = "— $title\n"

@Composable
private fun BoxScope.ProgressState(
) {
    // align(Alignment.Center) comes from the BoxScope receiver and centers the spinner in the
    // screen's Box. Its size is space4XL, with a stroke of space2XS, in the theme tint color.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceS)
            .size(YooTheme.dimens.space4XL)
            .align(Alignment.Center),
        color = YooTheme.getTintColor(),
        strokeWidth = YooTheme.dimens.space2XS
    )
}

@Composable
private fun ErrorState(
    error: AuthFinishingSuccessUiState.Error,
    onErrorAccountAction: () -> Unit,
    onErrorAcquireAction: () -> Unit
) {
    // The title shows error.failure directly. As an expression, this when must cover every Error
    // subtype, so a new subtype needs a branch here. ErrorAccount retries through
    // onErrorAccountAction and ErrorAcquire through onErrorAcquireAction.
    EmptyStateLargeView(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.ic_close_m),
        title = error.failure,
        buttonText = stringResource(id = R.string.auth_action_try_again),
        action = when (error) {
            is AuthFinishingSuccessUiState.Error.ErrorAccount -> onErrorAccountAction
            is AuthFinishingSuccessUiState.Error.ErrorAcquire -> onErrorAcquireAction
        }
    )
}
