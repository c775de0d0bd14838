/*
 * Renders the screen where the user decides whether an application may access their account. The
 * body depends on the state: account and application details with allow and deny buttons, a
 * centred progress spinner, or an error message with a retry button. The caller owns the state and
 * the callbacks, and the screen only forwards clicks to them. One-off notices arrive through a
 * channel and are shown as snackbars inside the Scaffold.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.themeColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
internal fun AuxTokenIssueScreen(
    state: AuxTokenIssueUiState,
    notices: ReceiveChannel<Notice>,
    onClose: () -> Unit,
    onAllowAccess: () -> Unit,
    onDeny: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // The remembered SnackbarHostState survives recomposition. The same instance feeds both the
    // notice service and NoticeHost, so notices shown through the service appear in this
    // Scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState = snackbarHostState)
    // Each Notice taken from the channel is handed to the notice service to display, so notices
    // are one-off events and are not part of the UI state.
    notices.observe { notice ->
        notice.show(noticeService)
    }
    // safeDrawingPadding keeps the Scaffold clear of system bars and cutouts. The top bar has an
    // empty title and a close icon that calls onClose in every state.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = painterResource(R.drawable.ic_close_m),
                onNavigate = onClose,
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarHostState,
                noticeService = noticeService,
            )
        },
        backgroundColor = YooTheme.tintBackgroundColor(),
        content = { paddings ->
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Exactly one body is drawn for the current state. A new state object swaps the
                // body on recomposition.
                when (state) {
                    is AuxTokenIssueUiState.Content -> {
                        ContentState(state, onAllowAccess, onDeny)
                    }
                    is AuxTokenIssueUiState.Progress -> {
                        ProgressState()
                    }
                    is AuxTokenIssueUiState.Error -> {
                        ErrorState(state, onTryAgain)
                    }
                }
            }
        }
    )
}

@Composable
private fun ColumnScope.ContentState(
    content: AuxTokenIssueUiState.Content,
    onAllowAccess: () -> Unit,
    onDeny: () -> Unit
) {
    // weight(1f) gives this column all the height left in the parent Column. That pushes the two
    // buttons below it to the bottom of the screen.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText()
        UserAccountInfo(content.account)
        SubtitleText(content.applicationInfo)
    }
    with(YooTheme) {
        // While isIssuingToken is true, the allow button shows its loading look and the deny
        // button is disabled. This stops a deny from being sent while a token is being issued.
        PrimaryButtonView(
            text = stringResource(R.string.auth_allow_access_positive_action),
            modifier = Modifier
                .padding(start = dimens.spaceM, end = dimens.spaceM, bottom = dimens.spaceM)
                .fillMaxWidth(),
            onClick = onAllowAccess,
            loading = content.isIssuingToken,
        )
        SecondaryButtonView(
            text = stringResource(R.string.auth_allow_access_negative_action),
            modifier = Modifier
                .padding(start = dimens.spaceM, end = dimens.spaceM, bottom = dimens.spaceM)
                .fillMaxWidth(),
            onClick = onDeny,
            enabled = !content.isIssuingToken
        )
    }
}

@Composable
private fun ErrorState(error: AuxTokenIssueUiState.Error, onTryAgain: () -> Unit) {
    // The failure text from the state is used directly as the title. The close icon is reused as
    // the illustration, and the button calls onTryAgain so the caller can restart the request.
    EmptyStateLargeView(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceM)
            .fillMaxSize(),
        painter = painterResource(R.drawable.ic_close_m),
        title = error.failure,
        buttonText = stringResource(R.string.auth_action_try_again),
        action = onTryAgain
    )
}

@Composable
private fun ProgressState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The spinner takes the theme tint colour so it matches the tinted background set on the
        // Scaffold.
        CircularProgressIndicator(
            modifier = Modifier,
            color = YooTheme.colors.theme.tint,
        )
    }
}

@Composable
private fun SubtitleText(info: ApplicationInfo) {
    with(YooTheme) {
        // The text is the formatted subtitle with the application title, followed by one line per
        // title across all scopes. flatMap flattens the scopes' title lists in order, and each
        // title becomes "— title\n" with no separator. For example, scopes with titles [A, B] and
        // [C] add "— A\n— B\n— C\n". With no scopes, only the subtitle is shown.
        Text(
            text = stringResource(
                id = R.string.auth_allow_access_subtitle,
                formatArgs = arrayOf(info.title)
            ) + info.scopes.flatMap { it.titles }
                .joinToString(separator = "", prefix = "") { "— $it\n" },
            modifier = Modifier.padding(
                start = dimens.spaceM,
                top = dimens.spaceL,
                end = dimens.spaceM
            ),
            style = typography.body.copy(color = themeColor())
        )
    }
}

@Composable
private fun TitleText() {
    with(YooTheme) {
        Text(
            text = stringResource(R.string.auth_allow_access_title),
            modifier = Modifier.padding(
                start = dimens.spaceM,
                top = dimens.spaceM,
                end = dimens.spaceM
            ),
            style = typography.title1,
        )
    }
}

@Composable
private fun UserAccountInfo(account: UserAccount) {
    with(YooTheme) {
        Row(
            modifier = Modifier.padding(
                start = dimens.spaceM,
                top = dimens.space2XL,
                end = dimens.spaceM
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the avatar from its URL, then clips it to a circle and crops it to fill
            // the square. The same placeholder drawable is shown while loading and if loading
            // fails. contentDescription is null, so accessibility services skip the image.
            AsyncImage(
                model = account.avatar.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(dimens.avatarLargeSize),
                placeholder = painterResource(id = R.drawable.auth_ic_avatar_placeholder),
                error = painterResource(id = R.drawable.auth_ic_avatar_placeholder),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // A null display name becomes an empty string, so the row still renders with only the
            // avatar visible.
            Text(
                text = account.displayName.displayName.orEmpty(),
                modifier = Modifier.padding(
                    start = dimens.spaceM,
                    end = dimens.spaceM,
                ),
                style = typography.body
            )
        }
    }
}
