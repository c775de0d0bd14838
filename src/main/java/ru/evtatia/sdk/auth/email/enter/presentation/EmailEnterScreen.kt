/*
 * Renders the email entry screen as a Scaffold with a top bar that navigates back, a snackbar host
 * that shows notices from a channel, and a body drawn by EmailEnterScreenContent. The typed email
 * lives in remembered state seeded from the email argument, while edits and the next action go out
 * through callbacks. TitleBlock takes the heading and the explanatory text either from remote
 * config or from local string resources chosen by the email filling reason.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
@Suppress("ComposableLambdaParameterPosition", "LongParameterList")
internal fun EmailEnterScreen(
    content: EmailEnterUiState.Content,
    source: ReceiveChannel<Notice>,
    config: Config,
    remoteConfig: RemoteConfig?,
    useRemoteTexts: Boolean,
    email: String? = null,
    onEmailChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // One remembered host state serves both the notice service and NoticeHost, so notices shown
    // through the service appear in this screen's snackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each Notice received from source is shown through noticeService.
    source.observe { it.show(noticeService) }

    // remember has no key, so email seeds the field only on first composition and later changes to
    // the argument are ignored; a null email starts the field as "".
    val login: MutableState<String> = remember { mutableStateOf(email ?: "") }

    // safeDrawingPadding keeps the screen clear of system bars, and paddingValues passed to render
    // keeps the content below the top bar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopBarDefault(title = "", onNavigate = onBackClick) },
        snackbarHost = { NoticeHost(snackbarHostState = snackbarHostState, noticeService = noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues ->
        EmailEnterScreenContent(
            useRemoteTexts,
            remoteConfig,
            content,
            onNextClick,
            config,
            login,
            onEmailChanged
        ).render(paddingValues)
    }
}

@Suppress("UnusedPrivateMember", "DEPRECATION")
@Composable
internal fun TitleBlock(config: Config, remoteConfig: RemoteConfig?, useRemoteTexts: Boolean) {
    // With remote texts on, a null remoteConfig or a null field gives empty text, with no fallback
    // to local strings.
    if (useRemoteTexts) {
        Text(
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
            text = remoteConfig?.emailEnterScreenTitle ?: "",
            style = YooTheme.typography.title1
        )
        Text(
            modifier = Modifier.padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceL,
                end = YooTheme.dimens.spaceM
            ),
            text = remoteConfig?.emailEnterScreenSubtitle ?: "",
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.secondary,
        )
    } else {
        Text(
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
            text = stringResource(id = R.string.auth_email_enter_screen_title),
            style = YooTheme.typography.title1
        )
        Text(
            modifier = Modifier.padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceL,
                end = YooTheme.dimens.spaceM
            ),
            text = when (config.emailFillingReason) {
                // The when has no else branch, so a new EmailFillingReason needs its own branch
                // here.
                Config.EmailFillingReason.UPGRADE_STATUS ->
                    stringResource(id = R.string.auth_email_enter_info_upgrade_status_reason)

                Config.EmailFillingReason.STATEMENTS ->
                    stringResource(id = R.string.auth_email_enter_info_statements_reason)

                // With no reason set, the generic other-reason text is shown.
                null -> stringResource(id = R.string.auth_email_enter_info_other_reason)
            },
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.secondary,
        )
    }
}
