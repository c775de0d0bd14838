/*
 * Shows a nickname entry screen: a top bar whose back action calls onBackClick, a snackbar host
 * fed from the notices channel, a scrollable title and single-line input, and a submit button kept
 * below the scroll area. Typed text is held in local state and also passed to onNicknameChanged.
 * The button's enabled flag comes from content.nickname, so it follows the caller's state rather
 * than the field. While content.isProgress is true, the input is disabled and the button shows
 * loading.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService

/**
 * Edits longer than this are dropped, not cut short: pasting 101 characters leaves the field as it
 * was, while exactly 100 is accepted.
 */
private const val NICKNAME_MAX_LENGTH = 100

@Composable
internal fun NicknameScreen(
    content: NicknameUiState.Content,
    notices: ReceiveChannel<Notice>,
    title: String,
    onNicknameChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Remembered so the same host state survives recomposition; it is shared by noticeService and
    // NoticeHost, so notices shown through the service appear in this Scaffold's snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Keyed on noticeService, so observe gets the same lambda instance until the service itself
    // changes; the lambda shows each Notice through that service.
    val noticeAction = remember<suspend (Notice) -> Unit>(noticeService) {
        { it.show(noticeService) }
    }
    notices.observe(noticeAction)
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                painter = null,
                content = { with(DeclineButtonContent(onBackClick)) { invoke() } },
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
        // Applying the Scaffold's inner padding keeps the content clear of the top bar area.
        Box(modifier = Modifier.padding(it), contentAlignment = Alignment.TopStart) {
            ContentState(
                content = content,
                title = title,
                onNicknameChanged = onNicknameChanged,
                onSubmitClick = onSubmitClick,
            )
        }
    }
}

@Composable
private fun ContentState(
    content: NicknameUiState.Content,
    title: String,
    onNicknameChanged: (String) -> Unit,
    onSubmitClick: () -> Unit
) {
    // With no key, content.nickname only seeds the field on first composition; later changes to
    // content.nickname do not reset what is typed.
    var nickname by remember { mutableStateOf(value = content.nickname) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column all height left over, so the submit button stays
        // at the bottom even when the content is long.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = YooTheme.dimens.spaceM,
                        vertical = 0.dp
                    )
                    .testTag("NicknameScreenTestTags.titleText"),
                style = YooTheme.typography.title1
            )
            TextInputView(
                modifier = Modifier
                    .padding(
                        top = YooTheme.dimens.space2XL,
                        bottom = 0.dp,
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM
                    ).testTag("NicknameScreenTestTags.nicknameInput"),
                value = nickname,
                onValueChange = { newNickname ->
                    if (newNickname.length <= NICKNAME_MAX_LENGTH) {
                        // The local field is set before the callback, so the input shows the new
                        // text even if the caller has not yet updated content.
                        nickname = newNickname
                        onNicknameChanged(newNickname)
                    }
                },
                label = stringResource(R.string.auth_nickname_input_label),
                enabled = !content.isProgress,
                singleLine = true,
            )
        }
        // enabled checks content.nickname, not the local field, so clearing the input disables the
        // button only once the caller reflects the empty value back in content.
        PrimaryButtonView(
            modifier = Modifier
                .padding(
                    top = YooTheme.dimens.spaceL,
                    end = YooTheme.dimens.spaceM,
                    start = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
                .fillMaxWidth()
                .testTag("NicknameScreenTestTags.submitButton"),
            text = stringResource(R.string.auth_nickname_action_text),
            loading = content.isProgress,
            enabled = content.nickname.isNotEmpty(),
            onClick = onSubmitClick
        )
    }
}
