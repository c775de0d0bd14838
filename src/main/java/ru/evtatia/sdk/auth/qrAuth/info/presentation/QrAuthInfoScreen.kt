/*
 * Renders the QR-login confirmation screen as a stateless Compose UI: the caller supplies a
 * QrAuthInfoUiState and callbacks, and QrAuthInfoScreen picks one of four private sub-views for
 * that state inside a Scaffold with a close button and a notice host. Notices arrive as a Flow and
 * are shown through a notice service bound to a snackbar state that is remembered across
 * recompositions. An optional QrAuthConfig can replace the logo and title of the content view, and
 * bundled resources are used when it or the field is null. Every user action leaves the screen
 * only through the callbacks.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * Body for the Progress state.
 */
@Composable
private fun ProgressState() {
    ProgressIndicator(true)
}

/**
 * Failure view for loading the login info: the state's failure text becomes the subtitle, and the
 * try-again button calls onRetry.
 */
@Composable
private fun ErrorInfoState(
    state: QrAuthInfoUiState.ErrorInfo,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateLargeView(
            title = stringResource(id = R.string.auth_qr_failure_title_fail),
            subtitle = state.failure,
            buttonText = stringResource(id = R.string.auth_action_try_again),
            painter = painterResource(id = R.drawable.ic_close_m),
            action = onRetry,
        )
    }
}

/**
 * Same layout as ErrorInfoState but shown after a failed accept; the onRetry it receives is chosen
 * by QrAuthInfoScreen.
 */
@Composable
private fun ErrorAcceptState(
    state: QrAuthInfoUiState.ErrorAccept,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateLargeView(
            title = stringResource(id = R.string.auth_qr_failure_title_fail),
            buttonText = stringResource(id = R.string.auth_action_try_again),
            subtitle = state.failure,
            painter = painterResource(id = R.drawable.ic_close_m),
            action = onRetry,
        )
    }
}

/**
 * Declared on ColumnScope so it can use Modifier.weight: the info block takes all the height left
 * after the two buttons, which keeps the buttons at the bottom and centres the logo and texts in
 * the space above.
 */
@Composable
private fun ColumnScope.ContentState(
    content: QrAuthInfoUiState.Content,
    config: QrAuthConfig?,
    onApplyQrAuth: () -> Unit,
    onShowFallback: () -> Unit,
) {
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // A non-null authQrInfoLogo from config replaces the bundled round logo; the image is
            // decorative, so it has no content description.
            Image(
                painter = painterResource(
                    id = config?.authQrInfoLogo
                        ?: R.drawable.ic_yoo_logo_round
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = YooTheme.dimens.space2XL)
                    .size(YooTheme.dimens.iconViewLargeSize),
            )
            // A non-null authQrInfoTitle from config is shown verbatim; otherwise the title comes
            // from the string resource.
            Text(
                text = config?.authQrInfoTitle
                    ?: stringResource(id = R.string.auth_qr_info_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = YooTheme.dimens.space4XL,
                        end = YooTheme.dimens.space4XL,
                        top = YooTheme.dimens.spaceM
                    ),
                textAlign = TextAlign.Center,
                style = YooTheme.typography.title3,
            )
            // content.info is passed as the format argument of the subtitle string, and the test
            // tag lets UI tests locate this text.
            Text(
                text = stringResource(id = R.string.auth_qr_info_subtitle, content.info),
                modifier = Modifier
                    .testTag("QrAuthInfoScreenTestTags.deviceInfo")
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        end = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM
                    ),
                style = YooTheme.typography.body.copy(
                    color = YooTheme.colors.type.secondary
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
    // The accept button calls onApplyQrAuth, which the screen wires to onAccept; the deny button
    // below calls onShowFallback, wired to onDeny.
    PrimaryButtonView(
        text = stringResource(id = R.string.auth_qr_info_accept),
        onClick = onApplyQrAuth,
        modifier = Modifier
            .padding(
                bottom = YooTheme.dimens.spaceM,
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM
            )
            .fillMaxWidth(),
    )
    SecondaryButtonView(
        text = stringResource(id = R.string.auth_qr_info_deny),
        onClick = onShowFallback,
        modifier = Modifier
            .padding(
                bottom = YooTheme.dimens.spaceM,
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM
            )
            .fillMaxWidth(),
    )
}

@Composable
fun QrAuthInfoScreen(
    state: QrAuthInfoUiState,
    notices: Flow<Notice>,
    config: QrAuthConfig?,
    onClose: () -> Unit,
    onAccept: () -> Unit,
    onDeny: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered so the same instance survives recomposition; the notice service and NoticeHost
    // both receive this one instance, so notices shown through the service reach the host that
    // displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    val noticeService = rememberNoticeService(snackbarHostState)
    // Each Notice emitted by the flow is shown through the notice service.
    notices.observe { notice ->
        notice.show(noticeService)
    }

    // safeDrawingPadding keeps the whole scaffold clear of system bars and cutouts; the top bar
    // has an empty title, and its close icon calls onClose.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ic_close_m),
                onNavigate = onClose
            )
        },
        // the host always shows the screen's own snackbar state
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Picks the body by the state's type; Content receives config along with the accept
            // and deny callbacks, while each error state shows a retry view.
            when (state) {
                is QrAuthInfoUiState.Progress -> {
                    ProgressState()
                }
                is QrAuthInfoUiState.Content -> {
                    ContentState(
                        content = state,
                        config = config,
                        onApplyQrAuth = onAccept,
                        onShowFallback = onDeny,
                    )
                }
                is QrAuthInfoUiState.ErrorInfo -> {
                    ErrorInfoState(
                        state = state,
                        onRetry = onRetry,
                    )
                }

                is QrAuthInfoUiState.ErrorAccept -> {
                    // Unlike ErrorInfo, this retry is wired to onAccept, so pressing try again
                    // runs the accept action again instead of calling onRetry.
                    ErrorAcceptState(
                        state = state,
                        onRetry = onAccept,
                    )
                }
            }
        }
    }
}
