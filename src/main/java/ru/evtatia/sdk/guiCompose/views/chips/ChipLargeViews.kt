/*
 * Draws a large, rounded, clickable chip with a leading icon and optional one-line text. Both
 * public ChipIconLargeView overloads pick the colors and ripple type and pass them to
 * ChipIconLarge. One overload takes its colors from a ChipIconLargeViewStyle and the other takes
 * explicit colors. ChipIconLarge then picks the enabled or disabled color for each part and lays
 * out a Row inside a RippleTheme. Sizes, spacing and typography come from YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Fixed end gap after the text, not taken from YooTheme.dimens.
 */
private val chipLargeTextEndPadding = 22.dp

@Composable
fun ChipIconLarge(
    painter: Painter,
    modifier: Modifier,
    text: String?,
    enabled: Boolean,
    textColor: Color,
    iconColor: Color,
    disabledIconColor: Color,
    disabledTextColor: Color,
    backgroundColor: Color,
    disabledBackgroundColor: Color,
    type: RippleType,
    onClick: () -> Unit,
) {
    RippleTheme(type = type) {
        // Width is at least chipLargeHeight, so an icon-only chip is never narrower than it is
        // tall; clip comes before background and clickable so both the fill and the ripple stay
        // inside the rounded shape.
        val containerModifier = modifier
            .widthIn(
                min = YooTheme.dimens.chipLargeHeight,
                max = YooTheme.dimens.chipIconMaxWidth
            )
            .height(height = YooTheme.dimens.chipLargeHeight)
            .clip(shape = RoundedCornerShape(YooTheme.dimens.radiusBubble))
            .background(
                color = if (enabled) backgroundColor else disabledBackgroundColor
            )

        // Remembered so the same interaction source, and its press state, survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }

        // With enabled false, clickable ignores taps, so onClick never runs for a disabled chip.
        val clickableModifier = containerModifier.clickable(interactionSource = interactionSource,
            indication = ripple(),
            enabled = enabled,
            onClick = onClick)

        Row(
            modifier = clickableModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so it adds no label for accessibility; its
            // tint switches to disabledIconColor when the chip is disabled.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = YooTheme.dimens.spaceM
                    )
                    .size(YooTheme.dimens.spaceXL),
                tint = if (enabled) iconColor else disabledIconColor
            )
            // Null or empty text leaves only the icon, so the chip shrinks to its minimum width.
            if (!text.isNullOrEmpty()) {
                // weight(1f) gives the text the rest of the width up to chipIconMaxWidth; longer
                // text is cut with an ellipsis after one line.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = YooTheme.dimens.spaceXS, end = chipLargeTextEndPadding
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The "Chip.text" tag lets UI tests find the label node.
                    Text(
                        text = text,
                        modifier = Modifier.testTag("Chip.text"),
                        style = YooTheme.typography.caption1Medium,
                        color = if (enabled) textColor else disabledTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

}

@Composable
fun ChipIconLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    style: ChipIconLargeViewStyle = ChipIconLargeViewStyle.InverseTint,
    onClick: () -> Unit = {},
) {
    // InverseTint maps to RippleType.Colored and every other style to AlwaysWhite; all six colors
    // come straight from the style.
    ChipIconLarge(
        painter = painter,
        modifier = modifier,
        text = text,
        enabled = enabled,
        textColor = style.textColor,
        iconColor = style.iconColor,
        disabledIconColor = style.disabledIconColor,
        disabledTextColor = style.disabledTextColor,
        backgroundColor = style.backgroundColor,
        disabledBackgroundColor = style.disabledBackgroundColor,
        type = if (style == ChipIconLargeViewStyle.InverseTint)
            RippleType.Colored
        else RippleType.AlwaysWhite,
        onClick = onClick,
    )
}

@Composable
public fun ChipIconLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    textColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    disabledIconColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    disabledBackgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit = {},
) {
    // The explicit-color overload always uses RippleType.Default and passes every color on
    // unchanged, including Color.Unspecified defaults.
    ChipIconLarge(
        painter = painter,
        modifier = modifier,
        text = text,
        enabled = enabled,
        textColor = textColor,
        iconColor = iconColor,
        disabledIconColor = disabledIconColor,
        disabledTextColor = disabledTextColor,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor,
        type = RippleType.Default,
        onClick = onClick,
    )
}
