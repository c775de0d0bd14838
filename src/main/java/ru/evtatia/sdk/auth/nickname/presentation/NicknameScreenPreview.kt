/*
 * Renders NicknameScreen in the Compose tooling preview with an idle content state, a sample
 * nickname and callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Preview
@Composable
private fun NicknameScreenPreview() {
    NicknameScreen(
        content = NicknameUiState.Content(
            isProgress = false,
            nickname = "John"
        ),
        notices = remember { Channel<Notice>() },
        title = stringResource(id = R.string.auth_nickname_title_change_name),
        onNicknameChanged = remember { { _: String -> } },
        onSubmitClick = remember { {} },
        onBackClick = remember { {} },
    )
}
