/*
 * Draws the QR sign-in failure screen: a Scaffold with a close button in the top bar, a snackbar
 * host for notices, and a centred empty-state view whose title and subtitle come from the failure.
 * Notices arrive on a channel and are shown through a notice service tied to the remembered
 * snackbar state. Taps on close and rescan go straight to the caller's callbacks.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

import kotlinx.coroutines.channels.ReceiveChannel

@Composable
public fun QrAuthFailureScreen(
    content: QrAuthFailureUiState.Content,
    notices: ReceiveChannel<Notice>,
    onCloseClick: () -> Unit,
    onRescanClick: () -> Unit,
) {
    // The snackbar state is remembered so it lasts across recomposition. The notice service and
    // NoticeHost below are both given this one instance, so notices sent through the service
    // appear in this screen's snackbar host.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Each notice that observe takes from the channel is passed to show with the notice service.
    notices.observe { it.show(noticeService) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(R.drawable.ic_close_m),
                onNavigate = onCloseClick,
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarState,
                noticeService = noticeService,
            )
        },
        backgroundColor = YooTheme.colors.background.default,
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,

                ) {
                // The top bar's close icon is also used as the illustration here. The rescan
                // button calls onRescanClick.
                EmptyStateLargeView(
                    painter = painterResource(R.drawable.ic_close_m),
                    title = mapFailureTitle(content.failure),
                    buttonText = stringResource(R.string.auth_qr_failure_rescan),
                    subtitle = mapFailureSubtitle(content.failure),
                    action = onRescanClick,
                )
            }
        }
    }
}

@Composable
private fun mapFailureTitle(failure: Failure?): String =
    when (failure) {
        // A null failure counts as a cancellation. A RulesViolationFailure gets the time-out
        // title, and any other failure gets the generic one.
        null -> stringResource(R.string.auth_qr_failure_title_canceled)
        is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_title_time_out)
        else -> stringResource(R.string.auth_qr_failure_title_fail)
    }

@Composable
private fun mapFailureSubtitle(failure: Failure?): String =
    when (failure) {
        // Null and RulesViolationFailure share the refresh subtitle, so a cancel and a time-out
        // differ only in their title. Any other failure gets the generic subtitle.
        null -> stringResource(R.string.auth_qr_failure_subtitle_refresh)
        is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_subtitle_refresh)
        else -> stringResource(R.string.auth_qr_failure_subtitle_fail)
    }
