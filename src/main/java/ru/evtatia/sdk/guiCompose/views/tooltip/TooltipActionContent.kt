/*
 * Renders a tooltip's action label as a composable lambda object. Invoking an instance draws the
 * given text uppercased on one ellipsized line, in the theme's inverse color and headline1 style,
 * tagged for UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow


import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipTestTags.TOOLTIP_ACTION

/**
 * The string is kept as given, and the uppercasing happens on each composition inside invoke.
 */
private class TooltipActionContent(private val action: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = action.uppercase(),
            modifier = Modifier
                .testTag(TOOLTIP_ACTION)
                .padding(top = YooTheme.dimens.spaceXS),
            color = YooTheme.getInverseColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.headline1
        )
    }
}
