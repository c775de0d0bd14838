/*
 * Renders the accept-terms screen: a close-only top bar, a scrolling block of title, description
 * and optional SDK version caption, and one primary action button pinned below it. Texts come from
 * the optional remote config in `Config`, and the button's loading state comes from
 * `content.isProgress`. Notices arriving on the channel are shown through a notice service. That
 * service and the snackbar host share one remembered `SnackbarHostState`, so each notice appears
 * in this screen's `Scaffold`.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
internal fun AcceptTermsScreen(
    content: AcceptTermsUiState.Content,
    observable: ReceiveChannel<Notice>,
    config: Config,
    onClose: () -> Unit,
    onAction: () -> Unit
) {
    // A null remote config makes every `?.` read below null, and `orEmpty()` then renders empty
    // text instead of failing.
    val remoteConfig = config.remoteConfig
    // `remember` keeps one `SnackbarHostState` across recompositions, and the same instance is
    // passed to both the notice service and `NoticeHost`.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState = snackbarHostState)
    // Each `Notice` received from the channel shows itself through `noticeService`, which displays
    // it via the shared snackbar state.
    observable.observe { action ->
        action.show(noticeService)
    }
    // `safeDrawingPadding` keeps the whole scaffold clear of system bars and cutouts.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ic_close_m),
                onNavigate = onClose
            )
        },
        snackbarHost = {
            NoticeHost(snackbarHostState = snackbarHostState, noticeService = noticeService)
        },
        backgroundColor = YooTheme.colors.background.default
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `weight(1f)` gives this column all height left after the button, so long text
            // scrolls inside it while the button stays at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = YooTheme.dimens.spaceM
                        ),
                    text = remoteConfig?.acceptTermsScreenTitle.orEmpty(),
                    style = YooTheme.typography.title2
                )
                // The description goes through `ClickableHtmlText` rather than `Text`, so HTML
                // markup in the remote string is rendered there.
                ClickableHtmlText(
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                    ),
                    text = remoteConfig?.acceptTermsScreenDescription.orEmpty(),
                    style = YooTheme.typography.body.copy(color = YooTheme.colors.type.secondary)
                )
                // The version caption is added only when `partnerCardsSdkVersion` is non-null, and
                // that value fills the argument of the `auth_sdk_version` string.
                config.partnerCardsSdkVersion?.let {
                    Text(
                        modifier = Modifier.padding(
                            start = YooTheme.dimens.spaceM,
                            top = YooTheme.dimens.space3XL,
                            end = YooTheme.dimens.spaceM,
                        ),
                        color = YooTheme.colors.type.ghost,
                        style = YooTheme.typography.caption1,
                        text = stringResource(id = R.string.auth_sdk_version, it)
                    )
                }
            }
            // The button sits outside the scrolling column and uses full width.
            // `content.isProgress` drives its loading state, and a tap calls `onAction`.
            PrimaryButtonView(
                modifier = Modifier
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceL,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                text = remoteConfig?.acceptTermsScreenActionText.orEmpty(),
                loading = content.isProgress,
                onClick = onAction
            )
        }
    }
}
