/*
 * Renders the Sber ID binding screen from a UI state and a channel of notices. Each notice
 * received on the channel is shown through a notice service built on the scaffold's snackbar host
 * state, so the service and the snackbar host must share that one state object. The top bar's
 * navigation calls the back callback. The content area shows nothing for the empty state, and a
 * pending view with an action button for the waiting state.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
internal fun SberIdScreen(
    state: SberIdUiState,
    source: ReceiveChannel<Notice>,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit
) {
    // Remembered so the same host state survives recomposition; both the notice service and the
    // snackbar host below use this instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService: NoticeService = rememberNoticeService(snackbarHostState = snackbarHostState)
    // Each notice taken from the channel displays itself through the shared notice service.
    source.observe { notice ->
        notice.show(noticeService)
    }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) {
        // The scaffold's inner padding is applied before filling, so the content starts below the
        // top bar.
        Column(
            modifier = Modifier
                .padding(paddingValues = it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This branch is exhaustive over the sealed UI state, so every new state needs a
            // branch here.
            when (state) {
                SberIdUiState.Empty -> {}
                SberIdUiState.Waiting -> WaitingState(onActionClick = onActionClick)
            }
        }
    }
}

/**
 * Pending view whose button calls the screen's action callback; its icon and texts come from the
 * auth module's resources.
 */
@Composable
private fun WaitingState(
    onActionClick: () -> Unit
) {
    EmptyStateLargeView(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(ru.evtatia.sdk.auth.R.drawable.ic_pending_m),
        title = stringResource(id = ru.evtatia.sdk.auth.R.string.auth_bindind_sber_id_waiting_title),
        subtitle = stringResource(id = ru.evtatia.sdk.auth.R.string.auth_bindind_social_account_waiting_subtitle),
        buttonText = stringResource(id = ru.evtatia.sdk.auth.R.string.auth_bindind_social_account_waiting_action),
        action = onActionClick
    )
}
