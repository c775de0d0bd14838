/*
 * Lays out one list row: a clickable full-width Row holding an optional left element with a corner
 * badge, then a box with the content, the right element and an optional bottom divider.
 * ListItemContent bundles the parts and flags for one item. ListItemInner chains its modifiers in
 * a fixed order: test tag, width, click handling, shaped background, then start padding. Because
 * of that order, the click area and the background span the whole row, inset included. Taps are
 * handled only by the row, and the inner content gets no click action.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Only contentElement is required; by default an item has no side elements, is enabled, has no
 * divider and has no click action.
 */
data class ListItemContent(
    val contentElement: ContentElement,
    val leftElement: LeftElement? = null,
    val rightElement: RightElement? = null,
    val enabled: Boolean = true,
    val hasDivider: Boolean = false,
    val onClick: (() -> Unit)? = null
)

/**
 * Draws a list item: the left element with its badge, the content with the right element, and the
 * divider. A selected item is drawn inverse on its tinted background.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ListItemInner(
    modifier: Modifier,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    background: Color,
    shape: Shape,
    leftElement: LeftElement?,
    selected: Boolean,
    element: ContentElement,
    rightElement: RightElement?,
    onLongClick: (() -> Unit)?,
    isLarge: Boolean,
    hasDivider: Boolean,
) {
    /**
     * The literal equals ListItemTestTags.LIST_ITEM_ROOT, so the row can be found by that
     * constant.
     */
    val buttonModifier = modifier
        .testTag("ListItem.root")
        .fillMaxWidth()
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    /**
     * Clicks are enabled only when the item is enabled and has an onClick; with a null onClick the
     * long click is disabled too, even if onLongClick is set.
     */
    val buttonModifierWithAction = buttonModifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled && onClick != null,
        onLongClick = onLongClick,
        onClick = { onClick?.invoke() },
    )
    /**
     * The background sits after the clickable and before the padding, so it fills the full row,
     * including the start inset.
     */
    val backgroundModifier = buttonModifierWithAction
        .background(background, shape)
    val contentModifier = backgroundModifier.padding(start = YooTheme.dimens.spaceM)

    /**
     * The row is at least listItemLargeSize tall when isLarge and listItemDefaultSize otherwise;
     * taller content can grow it.
     */
    Row(
        modifier = contentModifier
            .requiredHeightIn(
                min = if (isLarge) YooTheme.dimens.listItemLargeSize else YooTheme.dimens.listItemDefaultSize,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leftElement != null) {
            // Pinned to the top of the row, not centered; vertical padding is spaceM for large
            // items and spaceXS otherwise, with spaceM before the content.
            Box(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = if (isLarge) YooTheme.dimens.spaceM else YooTheme.dimens.spaceXS,
                        end = YooTheme.dimens.spaceM,
                        bottom = if (isLarge) YooTheme.dimens.spaceM else YooTheme.dimens.spaceXS,
                    )
                    .align(Alignment.Top),
                contentAlignment = Alignment.TopStart,
            ) {
                leftElement.View(enabled, selected)
                // Drawn after the element in the same Box, so the badge overlays its bottom-end
                // corner, cropped to a circle of avatarBadgeSize.
                leftElement.badgePainter?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(YooTheme.dimens.avatarBadgeSize)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // Inside the Row, fillMaxWidth takes only the width left after the left element, so the
        // divider starts at the content's edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(
                    min = if (isLarge) YooTheme.dimens.listItemLargeSize else YooTheme.dimens.listItemDefaultSize,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // onClick is null because the row's combinedClickable handles taps; selected is passed
            // on as inverse.
            Content(
                element = element,
                rightElement = rightElement,
                enabled = enabled,
                inverse = selected,
                onClick = null,
            )

            // The divider aligns to this Box's bottom and overlays the content instead of adding
            // height.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
