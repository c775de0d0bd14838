/*
 * Draws a passive or tappable chip as a single-line, centered label in a rounded box, with its
 * look set by the isLarge flag and a ChipViewStyle. isLarge switches height, corner radius and
 * horizontal padding together. enabled picks between the style's normal and disabled background
 * and text colors, and also gates the click.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Suppress("LongParameterList")
@Composable
internal fun ChipView1(
    modifier: Modifier = Modifier,
    isLarge: Boolean,
    enabled: Boolean,
    style: ChipViewStyle,
    onClick: (() -> Unit)?,
    text: String
) = Box(
    modifier = modifier
        .testTag("Chip.chip")
        .height(if (isLarge) YooTheme.dimens.chipMediumHeight else YooTheme.dimens.chipHeight)
        .clip(
            RoundedCornerShape(
                if (isLarge) YooTheme.dimens.radiusL else YooTheme.dimens.radiusM
            )
        )
        .background(
            color = if (enabled) style.backgroundColor
            else style.disabledBackgroundColor
        )
        .then(
            if (onClick != null) {
                // Clickable is attached only when a handler is given, so a null onClick leaves the
                // chip with no ripple or click semantics. When a handler is present but the chip
                // is disabled, enabled suppresses both the ripple and the callback.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
            } else {
                // An empty Modifier leaves the chain unchanged for the non-clickable case.
                Modifier
            }
        )
        .padding(
            horizontal = if (isLarge) YooTheme.dimens.spaceS else YooTheme.dimens.spaceXS
        ),
    contentAlignment = Alignment.Center
) {
    // The label is limited to one line with an ellipsis, so a long text is cut off instead of
    // growing the fixed-height chip.
    Text(
        text = text,
        modifier = Modifier.testTag(
            "Chip.text"
        ),
        color = if (enabled) style.textColor else style.disabledTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.caption1Medium
    )
}
