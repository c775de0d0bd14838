/*
 * Shows a message in a popup tooltip above or below an anchor rectangle, with a small arrow
 * pointing at the anchor. Each public view keeps the arrow's horizontal shift in remembered state
 * and passes a setter for it to PopupTooltip. When the popup is measured, its position provider
 * reports the arrow shift through that setter and returns where the popup goes. Both values come
 * from the same centre-and-clamp rule against the horizontal padding. The new state then
 * recomposes TooltipContent, which draws the body and the arrow in an order set by the direction.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import kotlin.math.roundToInt
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Places content in a Popup next to the anchor and reports, in dp, how far the arrow must move
 * from the popup's centre to stay over the anchor. Both calculations use the anchor passed in
 * here, not the anchorBounds that Popup supplies.
 */
@Composable
private fun PopupTooltip(
    anchor: Rect,
    direction: TooltipDirection,
    dismissOnClickOutside: Boolean,
    onDismissRequest: () -> Unit,
    onArrowOffset: (Dp) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current.density
    // The theme padding is in dp, but the position math works in pixels, so it is scaled by
    // density once here.
    val minHorizontalPadding = YooTheme.dimens.tooltipMinHorizontalPadding.value * density

    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // The arrow offset is computed in pixels and divided by density to turn it back
                // into dp for the arrow's offset modifier. It is reported before the position is
                // returned, so the arrow and the popup come from the same measured size.
                onArrowOffset(
                    (
                        calculateArrowOffset(
                            anchor,
                            popupContentSize,
                            windowSize,
                            minHorizontalPadding
                        ) / density
                        ).dp
                )
                return calculateOffset(direction, anchor, popupContentSize, windowSize, minHorizontalPadding)
            }
        },
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnClickOutside = dismissOnClickOutside
        ),
        content = content
    )
}

/**
 * Lays out the rounded body and the arrow in one centred column, with the whole column clickable.
 */
@Composable
private fun TooltipContent(
    modifier: Modifier,
    message: String,
    contentColor: Color,
    backgroundColor: Color,
    direction: TooltipDirection,
    offsetX: Dp,
    onClick: () -> Unit = {},
    action: (@Composable () -> Unit)? = null,
) {
    // The tooltip is clickable with indication = null, so a tap shows no ripple. Without an
    // onClick, the tap does nothing.
    val interactionSource = remember { MutableInteractionSource() }
    val tooltipView = @Composable {
        Column(
            modifier = Modifier
                .widthIn(
                    min = YooTheme.dimens.tooltipMinWidth,
                    max = YooTheme.dimens.tooltipMaxWidth
                )
                .clip(RoundedCornerShape(YooTheme.dimens.spaceXS))
                .background(color = backgroundColor)
                .padding(
                    horizontal = YooTheme.dimens.spaceS,
                    vertical = YooTheme.dimens.spaceXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .testTag("Tooltip.message")
                    .align(alignment = Alignment.Start),
                text = message,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = YooTheme.typography.caption1
            )

            action?.invoke()
        }
    }

    // The column centres the arrow, so offsetX moves it away from the body's centre. A negative
    // value moves it left and a positive value moves it right.
    val arrowView = @Composable {
        Spacer(
            modifier = Modifier
                .offset(x = offsetX)
                .size(
                    width = YooTheme.dimens.tooltipArrowWidth,
                    height = YooTheme.dimens.tooltipArrowHeight
                )
                .clip(shape = TooltipArrowShape(direction = direction))
                .background(color = backgroundColor)
        )
    }

    Column(
        modifier = modifier
            .testTag("Tooltip.root")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top places the popup above the anchor, so the arrow goes under the body and points down.
        // Bottom reverses this order.
        when(direction) {
            TooltipDirection.Top -> {
                tooltipView()
                arrowView()
            }
            TooltipDirection.Bottom -> {
                arrowView()
                tooltipView()
            }
        }
    }
}

@Composable
fun TooltipDefaultView(
    message: String,
    onDismissRequest: () -> Unit,
    anchor: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    // Starts at zero, so the first frame shows a centred arrow until the position provider reports
    // the real offset.
    var offsetX by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = anchor,
        direction = direction,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { offsetX = it },
        content = {
            TooltipContent(
                message = message,
                contentColor = YooTheme.getInverseColor(),
                backgroundColor = YooTheme.colors.background.inverse,
                direction = direction,
                offsetX = offsetX,
                modifier = modifier,
            )
        }
    )
}

/**
 * The whole tooltip calls onActionClick, not just the action text, because that text is placed in
 * the clickable column. By default, tapping outside does not dismiss it, unlike the other two
 * views.
 */
@Composable
fun TooltipOnboardingActionView(
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    onDismissRequest: () -> Unit,
    anchor: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = false,
) {
    var offsetX by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = anchor,
        direction = direction,
        dismissOnClickOutside = dismissOnClickOutside,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { offsetX = it },
        content = {
            TooltipContent(
                message = message,
                contentColor = YooTheme.getInverseColor(),
                backgroundColor = YooTheme.getTintColor(),
                direction = direction,
                offsetX = offsetX,
                modifier = modifier,
                onClick = onActionClick,
                action = {
                    Text(text = actionText)
                }
            )
        }
    )
}

@Composable
fun TooltipOnboardingView(
    message: String,
    onDismissRequest: () -> Unit,
    anchor: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    var offsetX by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        anchor = anchor,
        direction = direction,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { offsetX = it },
        content = {
            TooltipContent(
                message = message,
                contentColor = YooTheme.getInverseColor(),
                backgroundColor = YooTheme.getTintColor(),
                direction = direction,
                offsetX = offsetX,
                modifier = modifier,
            )
        }
    )
}

/**
 * Returns the arrow shift that makes up for the clamping in calculateOffset, so the arrow still
 * lines up with the anchor's centre. Example with padding 16 and tooltip width 200: an anchor
 * centred at 40 gives 40 - 100 = -60, below 16, so it returns -60 - 16 = -76. The popup is clamped
 * to x = 16, which puts its centre at 116, and 116 - 76 = 40. On a 1080-wide window, an anchor
 * centred at 1000 gives 1100 - 1080 + 16 = 36. The popup sits at 864, its centre is at 964, and
 * 964 + 36 = 1000.
 */
private fun calculateArrowOffset(
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float,
): Float {
    // A tooltip no wider than the anchor keeps its arrow centred, even if the popup is clamped.
    if (tooltipSize.width <= anchorBounds.width) {
        return 0f
    }

    if (anchorBounds.center.x - (tooltipSize.width / 2f) < minHorizontalPadding) {
        return anchorBounds.center.x - (tooltipSize.width / 2f) - minHorizontalPadding
    }

    if (anchorBounds.center.x + (tooltipSize.width / 2f) > screenSize.width - minHorizontalPadding) {
        return anchorBounds.center.x + (tooltipSize.width / 2f) - screenSize.width + minHorizontalPadding
    }

    return 0f
}

@Suppress("RedundantIf")
private fun calculateOffset(
    direction: TooltipDirection,
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float
): IntOffset {
    // x starts centred on the anchor. Top puts the tooltip's bottom edge on the anchor's top, and
    // Bottom puts its top edge on the anchor's bottom.
    var x: Float
    val y: Float

    when (direction) {
        TooltipDirection.Top -> {
            x = anchorBounds.center.x - (tooltipSize.width / 2f)
            y = anchorBounds.top - tooltipSize.height
        }
        TooltipDirection.Bottom -> {
            x = anchorBounds.center.x - (tooltipSize.width / 2f)
            y = anchorBounds.bottom
        }
    }

    // The left clamp runs first, so when the tooltip is wider than the window minus both paddings,
    // the right clamp below wins and the left edge can go past the padding.
    if (x <= minHorizontalPadding) {
        x = minHorizontalPadding
    }

    // width holds the final horizontal position. It is pulled left so the right edge stays the
    // padding away from the window's edge.
    val width = if (x + tooltipSize.width >= screenSize.width - minHorizontalPadding) {
        screenSize.width - tooltipSize.width - minHorizontalPadding
    } else {
        x
    }

    return IntOffset(width.roundToInt(), y.roundToInt())
}
