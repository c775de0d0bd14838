/*
 * Design-time preview of NicknameScreen in its idle content state with the sample nickname "John"
 * and a change-name title.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2
import ru.evtatia.sdk.auth.R

@Preview
@Composable
private fun NicknameScreenPreview() {
    // All callbacks are remembered no-op lambdas, so the preview does nothing when interacted
    // with.
    NicknameScreen(
        uiState = NicknameUiState.Content(
            isProgress = false,
            nickname = "John"
        ),
        focusRequester = remember { h0_2.a(0, 7, null) },
        title = stringResource(id = R.string.auth_nickname_title_change_name),
        onNicknameChange = remember { { _: String -> } },
        onSubmitClick = remember { {} },
        onDeclineClick = remember { {} },
    )
}
