/*
 * Renders the screen shown when a service account from an OAuth provider is not connected. It
 * shows a title, an optional tagged account row, a subtitle and two action buttons. Each text uses
 * the RemoteConfig value when one is present and otherwise falls back to a string resource
 * formatted with the provider's display name. Notices arriving on a channel are shown through a
 * snackbar host. The two buttons read complementary progress flags from the UI state, so while one
 * action is loading the other is disabled.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.themeColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.tag.ItemImageTagLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Holds no screen state of its own beyond the remembered snackbar state. Every user action is
 * forwarded to the caller through the three click callbacks.
 */
@Composable
internal fun OauthNotFoundScreen(
    content: OauthNotFoundUiState.Content,
    notices: ReceiveChannel<Notice>,
    connected: ErrorOauthAccountNotConnected,
    config: RemoteConfig?,
    mapper: ResourceMapper,
    onCloseClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {

    // Remembered so one host state survives recomposition. The notice service and NoticeHost must
    // share this instance, or shown notices would have nowhere to render.
    val noticeSnackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(noticeSnackbarState)

    // Each Notice taken from the channel is shown through the service built over the same snackbar
    // state that NoticeHost displays.
    notices.observe { notice -> notice.show(noticeService) }

    // safeDrawingPadding keeps the scaffold clear of system bars and cutouts. The top bar has an
    // empty title and only a close icon wired to onCloseClick.
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(id = R.drawable.ic_close_m),
                onNavigate = onCloseClick
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = noticeSnackbarState,
                noticeService = noticeService
            )
        },
        backgroundColor = YooTheme.tintBackgroundColor(),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // weight(1f) gives this column all height the buttons leave free, and
                // verticalScroll lets long texts scroll inside that space instead of pushing the
                // buttons off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The mapped name is computed once and reused in both formatted texts and as
                    // the tag's kind label.
                    val service = mapper.mapServiceProviderToStringName(connected.service)
                    val icon = getServiceIcon(connected.service)
                    // The config text wins only when config is non-null and the field is set. With
                    // config null, the resource is formatted with the service name.
                    Text(
                        text = config?.oauthNotFoundTitle ?: stringResource(
                            R.string.auth_oauth_not_found_title,
                            service
                        ),
                        style = YooTheme.typography.title1,
                        modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM)
                    )
                    // The account row appears only for providers that getServiceIcon maps to a
                    // drawable. Its title tries phone, then email, then an empty string.
                    icon?.let {
                        ItemImageTagLargeView(
                            modifier = Modifier.padding(top = YooTheme.dimens.spaceM),
                            kind = service,
                            title = connected.phone ?: connected.email ?: "",
                            icon = painterResource(id = it),
                            iconShape = IconShapeType.CIRCLE
                        )
                    }
                    // Uses the same fallback order as the title, with the service name as the
                    // format argument.
                    Text(
                        text = config?.oauthNotFoundText ?: stringResource(
                            R.string.auth_oauth_not_found_subtitle,
                            service
                        ),
                        style = YooTheme.typography.body.copy(color = YooTheme.themeColor()),
                        modifier = Modifier.padding(
                            start = YooTheme.dimens.spaceM,
                            end = YooTheme.dimens.spaceM,
                            top = YooTheme.dimens.spaceM
                        )
                    )
                }

                // Buttons stay below the scrollable part of the screen
                PrimaryButtonView(
                    text = config?.oauthNotFoundEnrollmentTitle
                        ?: stringResource(id = R.string.auth_oauth_not_found_action_text),
                    loading = content.isRegistrationProgress,
                    enabled = !content.isLoginProgress,
                    onClick = onPrimaryClick,
                    modifier = Modifier
                        .padding(
                            start = YooTheme.dimens.spaceM,
                            end = YooTheme.dimens.spaceM,
                            bottom = YooTheme.dimens.spaceM
                        )
                        .fillMaxWidth()
                )

                // The flags are crossed with the primary button's. While isRegistrationProgress is
                // true, this button is disabled and the primary one shows loading. While
                // isLoginProgress is true, the reverse holds.
                SecondaryButtonView(
                    text = config?.oauthNotFoundLoginTitle
                        ?: stringResource(id = R.string.auth_oauth_not_found_secondary_action_text),
                    loading = content.isLoginProgress,
                    enabled = !content.isRegistrationProgress,
                    onClick = onSecondaryClick,
                    modifier = Modifier
                        .padding(
                            start = YooTheme.dimens.spaceM,
                            end = YooTheme.dimens.spaceM,
                            bottom = YooTheme.dimens.spaceM
                        )
                        .fillMaxWidth()
                )
            }
        }
    )
}

/**
 * Maps three providers to logo drawables. Any other provider yields null, which hides the account
 * row above.
 */
private fun getServiceIcon(service: OauthServiceProvider): Int? = when (service) {
    OauthServiceProvider.SBER -> R.drawable.ic_sber_logo
    OauthServiceProvider.VK -> R.drawable.ic_vk_logo
    OauthServiceProvider.ESIA -> R.drawable.ic_esia_logo
    else -> null
}
