/*
 * Renders the password-finish screen in the IDE preview, once for the Content UI state and once
 * for Login. Each preview wraps the screen in the same themed palette, passes no-op click
 * callbacks and gives it its own state holder.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.mutableStateHolder
import ru.evtatia.sdk.auth.password.finish.PasswordFinish
import ru.evtatia.sdk.auth.ui.compose.getWebbankirPalette
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import sm.MutableStateHolder

@Preview
@Composable
private fun PasswordFinishScreenContentPreview() {
    // remember keeps one holder across recompositions, so the screen is not handed a new holder
    // each time the preview redraws.
    val externalState: MutableStateHolder<PasswordFinish.State> = remember { mutableStateHolder() }
    YooTheme(palette = getWebbankirPalette()) {
        PasswordFinishScreen(
            uiState = PasswordFinishUiState.Content,
            externalState = externalState,
            onNextClick = {},
            onCancelClick = {},
        )
    }
}

@Preview
@Composable
private fun PasswordFinishScreenLoginPreview() {
    val externalState: MutableStateHolder<PasswordFinish.State> = remember { mutableStateHolder() }
    YooTheme(palette = getWebbankirPalette()) {
        PasswordFinishScreen(
            uiState = PasswordFinishUiState.Login,
            externalState = externalState,
            onNextClick = {},
            onCancelClick = {},
        )
    }
}
