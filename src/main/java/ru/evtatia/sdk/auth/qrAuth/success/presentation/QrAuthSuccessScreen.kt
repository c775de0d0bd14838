/*
 * Renders the QR-authorization success screen: a close icon in the top bar, a large illustration
 * with a title and subtitle, and a full-width confirm button at the bottom. Notices arriving on
 * the notice flow are shown through a notice service bound to the same SnackbarHostState that the
 * Scaffold's NoticeHost uses. The close icon and the button both invoke the same onClick callback.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
fun QrAuthSuccessScreen(
    notice: Flow<Notice>,
    config: QrAuthConfig?,
    onClick: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions; the notice service and
    // NoticeHost must share this instance, or shown notices would not reach the host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each Notice from the flow is passed to its own show with the notice service, so it is
    // displayed through the snackbar host below.
    notice.observe { noticeEvent: Notice ->
        noticeEvent.show(noticeService)
    }
    Scaffold(
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ic_close_m),
                onNavigate = onClick,
            )
        },
        snackbarHost = {
            NoticeHost(snackbarHostState = snackbarHostState, noticeService = noticeService)
        },
        backgroundColor = YooTheme.colors.background.default,
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height left after the button, which keeps the
            // button pinned to the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title = stringResource(
                    R.string.auth_qr_success_title
                )
                // A non-null config with a non-null authQrSuccessSubtitle overrides the bundled
                // subtitle; a null config, as in the preview, falls back to the string resource.
                val subtitle = config?.authQrSuccessSubtitle
                    ?: stringResource(
                        R.string.auth_qr_success_subtitle
                    )
                EmptyStateLargeView(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.ic_apply_m),
                    title = title,
                    subtitle = subtitle
                )
            }
            // Padded on the start, end and bottom only; spacing above comes from the weighted
            // column.
            PrimaryButtonView(
                text = stringResource(id = R.string.auth_qr_success_ok),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    ),
                onClick = onClick
            )
        }
    }
}
