/*
 * Renders the nickname screen's cancel action as uppercase clickable text inside a Row and calls
 * the injected callback on tap. The class only holds the callback, and its RowScope invoke
 * extension lets a Row caller draw it as content().
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R

internal class DeclineButtonContent(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun RowScope.invoke() {
        val text: String = stringResource(id = R.string.auth_nickname_menu_cancel).uppercase()
        val modifier = Modifier
            .testTag(NicknameScreenTestTags.DECLINE_BUTTON)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick,
            )
        Text(
            text = text,
            modifier = modifier,
        )
    }
}
