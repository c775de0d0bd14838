/*
 * Preview-only samples that draw each arrow direction at the theme's tooltip arrow width and
 * height, filled white, so the triangle shape can be inspected in the IDE preview.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Shows the Top variant, whose apex points downward.
 */
@Preview
@Composable
private fun TooltipArrowShapeTopSample() {
    // A background with a shape fills only the outline, so the area outside the triangle stays
    // transparent.
    Box(
        modifier = Modifier
            .size(
                width = YooTheme.dimens.tooltipArrowWidth,
                height = YooTheme.dimens.tooltipArrowHeight
            )
            .background(
                color = Color.White,
                shape = TooltipArrowShape(direction = TooltipDirection.Top)
            )
    )
}

/**
 * Shows the Bottom variant, whose apex points upward.
 */
@Preview
@Composable
private fun TooltipArrowShapeBottomSample() {
    Box(
        modifier = Modifier
            .size(
                width = YooTheme.dimens.tooltipArrowWidth,
                height = YooTheme.dimens.tooltipArrowHeight
            )
            .background(
                color = Color.White,
                shape = TooltipArrowShape(direction = TooltipDirection.Bottom)
            )
    )
}
