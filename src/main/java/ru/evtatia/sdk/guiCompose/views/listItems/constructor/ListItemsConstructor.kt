package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A composable that represents an element inside a [ListItem].
 *
 * @receiver the [BoxScope] used for alignment.
 * @param element the [ContentElement] to display.
 * @param rightElement the [RightElement] to display on the right side of the [element], if any.
 * @param enabled whether the list item is enabled.
 * @param inverse whether to use inverse colors.
 */
@Suppress("LongMethod")
@Composable
internal fun BoxScope.Content(
    element: ContentElement,
    rightElement: RightElement? = null,
    enabled: Boolean,
    inverse: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Starts at Float.MAX_VALUE so the widthIn caps below don't limit anything until the row has
    // been laid out once. After that it holds half the row width in dp.
    val rightElementWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    val screenDensity = LocalDensity.current.density

    // Vertical padding is added only for Large content. End padding is always spaceM, and start is
    // always zero.
    Row(
        modifier = Modifier
            .padding(
                start = 0.dp,
                if (element is ContentElement.Large) YooTheme.dimens.spaceM else 0.dp,
                YooTheme.dimens.spaceM,
                if (element is ContentElement.Large) YooTheme.dimens.spaceM else 0.dp,
            )
            .fillMaxWidth()
            .onGloballyPositioned {
                // the right element may take at most half of the row width
                val baseWidth = it.size.width * 0.5f / screenDensity
                // Writing this state triggers recomposition, so the caps only take effect from the
                // next frame. For example, a 720 px row at density 2.0 gives 720 * 0.5 / 2 = 180
                // dp.
                rightElementWidth.floatValue = baseWidth
            }
            .align(Alignment.Center),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only Large with Detail, or Large with Bonus, Tag or Link, gets a dedicated layout. Every
        // other pairing, including Large with no right element, falls through to the generic
        // branch.
        if (element is ContentElement.Large && rightElement is RightElement.Detail) {
            LargeDetailContent(
                large = element,
                detail = rightElement,
                modifier = Modifier
                    .widthIn(max = rightElementWidth.floatValue.dp)
                    .padding(start = YooTheme.dimens.spaceXS),
                enabled = enabled,
            )
        } else if (element is ContentElement.Large &&
            (
                rightElement is RightElement.Bonus || rightElement is RightElement.Tag ||
                    rightElement is RightElement.Link
                )
        ) {
            LargeTextContent(
                large = element,
                element = rightElement,
                modifier = Modifier
                    .widthIn(max = rightElementWidth.floatValue.dp)
                    .padding(start = YooTheme.dimens.spaceXS),
                enabled = enabled,
                inverse = inverse,
                onClick = onClick,
            )
        } else {
            // Row measures weighted children after unweighted ones. So the right element takes its
            // width first, capped at half the row, and this content fills what remains.
            View(
                element,
                Modifier
                    .weight(1f)
                    .alpha(if (enabled) 1f else 0.3f),
            )
            if (rightElement != null) {
                // The right element is clickable only when a callback exists, the item is enabled,
                // and, for a Tag, the tag itself is enabled. A null indication means this click
                // shows no ripple.
                val clickModifier = if (onClick != null && enabled && (rightElement !is RightElement.Tag || rightElement.enabled)) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onClick()
                    }
                } else {
                    Modifier
                }

                // Aligned to the top, so a tall content element doesn't vertically centre the
                // right element.
                View(
                    type = rightElement,
                    modifier = Modifier
                        .then(clickModifier)
                        .widthIn(max = rightElementWidth.floatValue.dp)
                        .padding(start = YooTheme.dimens.spaceXS)
                        .align(Alignment.Top)
                        .testTag(tag = "ListItem.rightElement"),
                    enabled = enabled,
                )
            }
        }
    }
}
/**
 * A composable that represents a large title and detail value in a [ListItem].
 *
 * @receiver the [RowScope] used for weighting.
 * @param large the [ContentElement.Large] to display.
 * @param detail the [RightElement.Detail] to display on the right side of the [large].
 * @param modifier the [Modifier] to apply to this composable.
 * @param enabled whether the list item is enabled.
 */
@Composable
private fun RowScope.LargeDetailContent(
    large: ContentElement.Large,
    detail: RightElement.Detail,
    modifier: Modifier,
    enabled: Boolean,
) {
    // Dims the whole column to 30% opacity when disabled. Alpha applies on top of whatever colors
    // the texts use.
    Column(
        modifier = Modifier
            .weight(1f)
            .alpha(if (enabled) 1f else 0.3f),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ListItemTitleText(
                title = large.title,
                modifier = Modifier
                    .weight(1f),
                textType = large.titleType,
                showIcon = large.htmlTextEnabled,
            )
            // The value shares the passed width cap with the subvalue below, so both stay within
            // the same right-hand limit.
            ListItemTitleText(
                title = detail.value,
                modifier = modifier,
                showIcon = large.htmlTextEnabled,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ListItemSubtitleText(
                title = large.subtitle,
                modifier = Modifier
                    .weight(1f),
                showIcon = large.htmlTextEnabled,
            )
            // Without a subvalue, the weighted subtitle takes the whole second row.
            if (detail.subvalue != null) {
                ListItemSubtitleText(
                    title = detail.subvalue,
                    modifier = modifier
                        .testTag(tag = "ListItem.rightElement"),
                    showIcon = large.htmlTextEnabled,
                )
            }
        }
    }
}
/**
 * A composable that represents a large title and subtitle in a [ListItem].
 *
 * @receiver the [RowScope] used for weighting.
 * @param large the [ContentElement.Large] to display as a title and subtitle.
 * @param enabled whether the list item is enabled.
 */
@Composable
private fun RowScope.LargeTextContent(
    large: ContentElement.Large,
    element: RightElement?,
    modifier: Modifier,
    enabled: Boolean,
    inverse: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .alpha(if (enabled) 1f else 0.3f),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ListItemTitleText(
                title = large.title,
                modifier = Modifier
                    .weight(1f),
                textType = large.titleType,
                color = if (inverse) YooTheme.colors.type.inverse else null,
                showIcon = large.htmlTextEnabled,
            )
            if (element != null) {
                // Same click rule as the generic branch. A disabled Tag stays inert even when the
                // item is enabled.
                val clickModifier = if (onClick != null && enabled && (element !is RightElement.Tag || element.enabled)) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onClick()
                    }
                } else {
                    Modifier
                }

                View(
                    type = element,
                    modifier = modifier
                        .then(clickModifier)
                        .testTag(tag = "ListItem.rightElement"),
                    enabled = enabled,
                )
            }
        }
        // The subtitle spans the full column width under the title row. It is not narrowed by the
        // right element.
        ListItemSubtitleText(
            title = large.subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = if (inverse) YooTheme.colors.type.inverse else null,
            showIcon = large.htmlTextEnabled,
        )
    }
}

/**
 * Constructs a [ListItem] composable with the given [content].
 *
 * @param content The [ListItemContent] to use for the list item.
 * @param modifier The [Modifier] to apply to the list item.
 */
@Composable
public fun ListItem(
    content: ListItemContent,
    modifier: Modifier = Modifier,
) {
    // Only the fields of ListItemContent are forwarded. Through this overload an item is never
    // selected, uses the default radius, and has no long-click handler.
    ListItem(
        element = content.contentElement,
        modifier = modifier,
        leftElement = content.leftElement,
        rightElement = content.rightElement,
        enabled = content.enabled,
        hasDivider = content.hasDivider,
        onClick = content.onClick,
    )
}

/**
 * Constructs a [ListItem] composable.
 *
 * @param element The [ContentElement] to use for the content of the list item.
 * @param modifier The [Modifier] to apply to the list item.
 * @param leftElement The [LeftElement] to use for the left side of the list item.
 * @param rightElement The [RightElement] to use for the right side of the list item.
 * @param enabled Whether the list item is enabled or not.
 * @param hasDivider Whether to show a divider.
 * @param selected Whether the list item is selected or not.
 * @param onClick The callback to invoke when the list item is clicked.
 * @param onLongClick The callback to invoke when the list item is long clicked.
 */
@Composable
public fun ListItem(
    element: ContentElement,
    modifier: Modifier = Modifier,
    leftElement: LeftElement? = null,
    rightElement: RightElement? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    selected: Boolean = false,
    radius: Dp? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    val isLarge = element is ContentElement.Large
    // Selection changes both the background tint and the shape. Unselected items are transparent
    // and rectangular.
    val background = if (selected) YooTheme.getTintColor() else Color.Transparent
    // The radius applies only while selected and falls back to the theme's radiusM when null.
    val shape = if (selected) RoundedCornerShape(radius ?: YooTheme.dimens.radiusM) else RectangleShape
    // Supplies the colored ripple type to everything inside the item.
    RippleTheme(type = RippleType.Colored) {
        ListItemInner(
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            background = background,
            shape = shape,
            leftElement = leftElement,
            selected = selected,
            element = element,
            rightElement = rightElement,
            onLongClick = onLongClick,
            isLarge = isLarge,
            hasDivider = hasDivider,
        )
    }
}
