/*
 * Renders a finish screen with a close icon in the top bar, a snackbar area for notices, and a
 * body chosen by the UI state. PasswordFinishScreen creates the snackbar state and notice service,
 * and it shows each notice it receives through them. For the Content state it hands drawing to
 * ContentState, which places a large empty-state view with an icon, a title and a subtitle above a
 * full-width primary button. The Login state leaves the body empty.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
fun PasswordFinishScreen(
    state: PasswordFinishUiState,
    notices: ReceiveChannel<Notice>,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // SnackbarHostState is remembered, so the same instance survives recomposition. The notice
    // service and NoticeHost must share this one instance, or shown notices would not appear in
    // the visible host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each Notice taken from the channel is shown through the same notice service that NoticeHost
    // renders.
    notices.observe { notice -> notice.show(noticeService) }

    Scaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(R.drawable.ic_close_m),
                onNavigate = onCloseClick
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState = snackbarHostState, noticeService = noticeService) },
        backgroundColor = YooTheme.colors.background.default,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Login has an empty branch, so that state shows only the top bar and the
                // background.
                when (state) {
                    is PasswordFinishUiState.Content -> {
                        // `this` is the outer Column's ColumnScope. It is passed so that
                        // ContentState can use Modifier.weight against that Column.
                        ContentState(this, onButtonClick)
                    }
                    is PasswordFinishUiState.Login -> {
                    }
                }
            }
        }
    )
}

@Composable
private fun ContentState(
    scope: ColumnScope,
    onButtonClick: () -> Unit
) {
    // apply makes the passed scope the receiver, so weight below belongs to the outer full-size
    // Column.
    scope.apply {
        // weight(1f) gives this column all the height left after the button is measured, which
        // pushes the button to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EmptyStateLargeView(
                modifier = Modifier
                    .fillMaxSize(),
                painter = painterResource(R.drawable.ic_apply_m),
                title = stringResource(R.string.auth_change_password_finish_title),
                subtitle = stringResource(R.string.auth_change_password_finish_text)
            )
        }

        // Padding is theme spaceM on the sides and bottom and zero on top, so the button sits
        // directly under the weighted column.
        PrimaryButtonView(
            text = stringResource(R.string.auth_change_password_finish_button),
            modifier = Modifier
                .padding(
                    start = YooTheme.dimens.spaceM,
                    top = 0.dp,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
                .fillMaxWidth(),
            onClick = onButtonClick
        )
    }
}
