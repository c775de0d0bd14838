/*
 * Draws an action chip: a single-line label in a rounded, themed row that responds to taps,
 * followed by a circular close button that appears only while the chip is enabled. The enabled
 * flag drives every visual switch in the row (background, text color, end padding), turns the
 * row's own click on or off, and decides whether the close button exists at all.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Modifier order matters here: clip comes before background and clickable, so both the fill and
 * the ripple are cut to the rounded corners. Padding comes after clickable, so the touch area
 * covers the whole chip, including its inner spacing.
 */
@Suppress("LongParameterList")
@Composable
internal fun ChipActionView3(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    text: String,
    onCancelClick: () -> Unit
) = Row(
    modifier = modifier
        .testTag("Chip.chip")
        .height(YooTheme.dimens.chipMediumHeight)
        .clip(RoundedCornerShape(YooTheme.dimens.radiusL))
        .background(color = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.actionRipple)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            enabled = enabled,
            onClick = onClick
        )
        .padding(
            start = YooTheme.dimens.spaceS,
            end = if (enabled) {
                // The smaller end gap is used only when the close button follows the text, because
                // that button adds its own spaceXS start padding.
                YooTheme.dimens.spaceXS
            } else {
                YooTheme.dimens.spaceS
            }
        ),
    verticalAlignment = Alignment.CenterVertically
) {
    Text(
        text = text,
        modifier = Modifier.testTag(
            "Chip.text"
        ),
        color = if (enabled) {
            YooTheme.colors.type.inverse
        } else {
            YooTheme.colors.type.disable
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.caption1Medium
    )
    // A disabled chip drops the close control entirely instead of showing it greyed out, so
    // onCancelClick can only fire while the chip is enabled.
    if (enabled) {
        // This box has its own clickable nested inside the row's, so a tap on the circle runs
        // onCancelClick rather than the chip's onClick.
        Box(
            modifier = Modifier
                .testTag("Chip.actionClose")
                .padding(start = YooTheme.dimens.spaceXS)
                .size(YooTheme.dimens.spaceM)
                .clip(CircleShape)
                .background(YooTheme.colors.background.border)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onCancelClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the box's TopStart content alignment, so the icon
            // sits centered in the circle.
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(ChipActionViewCloseIconSize),
                painter = painterResource(id = R.drawable.ic_close_m),
                contentDescription = null,
                tint = YooTheme.getInverseColor(),
            )
        }
    }
}
