/*
 * Renders the Esia screen as a Scaffold with a back-only top bar, a notice host and a body chosen
 * by the given EsiaUiState. Each Notice received from the channel is shown through a notice
 * service. That service and NoticeHost share one SnackbarHostState, so they display through the
 * same host. Waiting shows a large pending view whose button calls onWaitingActionClick. Empty
 * leaves the body blank.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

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
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
internal fun EsiaScreen(
    state: EsiaUiState,
    noticeFlow: ReceiveChannel<Notice>,
    onBackClick: () -> Unit,
    onWaitingActionClick: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so the notice service and
    // NoticeHost keep referring to the same instance instead of each getting a fresh one.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Notice
    noticeFlow.observe { notice ->
        notice.show(noticeService)
    }

    // safeDrawingPadding keeps the whole Scaffold clear of system bars and cutouts. The Scaffold's
    // own paddingValues are then applied to the Column so the body starts below the top bar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick,
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState,
                noticeService,
            )
        },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The when covers every EsiaUiState subtype, so adding a state to the sealed interface
            // stops compilation until it is handled here.
            when (state) {
                is EsiaUiState.Waiting -> {
                    WaitingState(onActionClick = onWaitingActionClick)
                }
                is EsiaUiState.Empty -> {}
            }
        }
    }
}

@Composable
private fun WaitingState(onActionClick: () -> Unit) {
    // The view fills the Column, and its button forwards clicks unchanged to onActionClick.
    EmptyStateLargeView(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.ic_pending_m),
        title = stringResource(R.string.auth_bindind_esia_waiting_title),
        subtitle = stringResource(R.string.auth_bindind_social_account_waiting_subtitle),
        buttonText = stringResource(R.string.auth_bindind_social_account_waiting_action),
        action = onActionClick,
    )
}
