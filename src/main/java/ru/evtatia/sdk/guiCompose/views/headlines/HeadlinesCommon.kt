/*
 * Lays out a headline row: a clickable Row holding an ellipsized text that takes the remaining
 * width, plus an optional trailing slot that can be filled by the composables below (action text,
 * icon, secondary action or tag chip). The row reports half of its inner width, in dp, through
 * onRightWidthChanged; a caller can pass that value back as maxWidth to a trailing element.
 * Spacing and typography come from YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle

/**
 * Share of the row's inner width reported as room for the trailing element; 0.5f means half.
 */
private const val rightElementWidthPercent = 0.5f

@Composable
fun Headline(
    text: String,
    modifier: Modifier,
    maxLines: Int,
    color: Color,
    style: TextStyle,
    leftWidth: Dp,
    rightWidth: Dp,
    spacing: Dp,
    onClick: (() -> Unit)? = null,
    onRightWidthChanged: (Float) -> Unit = remember { {} },
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // Converts the measured pixel width to dp: a 720 px row at density 2.0 reports 720 * 0.5 / 2 =
    // 180 dp.
    val density = LocalDensity.current.density
    RippleTheme(RippleType.Colored) {
        // Modifier order matters here. The start padding sits outside clickable, so leftWidth is
        // not part of the click or ripple area, but rightWidth is inside it. onSizeChanged comes
        // after both paddings, so the reported width excludes leftWidth and rightWidth.
        Row(
            modifier = modifier
                .padding(start = leftWidth)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(end = rightWidth)
                // reports the space available for the right element, in dp
                .onSizeChanged { onRightWidthChanged(it.width * rightElementWidthPercent / density) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the trailing content be measured first, and the text gets whatever
            // width is left, ellipsized after maxLines.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = spacing),
                color = color,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                style = style,
            )
            // Runs in the Row's RowScope, so trailing content can use alignBy or weight.
            trailing?.invoke(this)
        }
    }
}

@Composable
fun RowScope.HeadlineAction(
    text: String,
    color: Color,
    maxWidth: Dp,
    onClick: () -> Unit
) {
    // The interaction source is remembered so it survives recomposition, and indication = null
    // below shows no ripple on this text. alignBy(FirstBaseline) only lines it up with siblings
    // that also use alignBy.
    val(modifier ,interactionSource) = Modifier
        .testTag("Headline.action")
        .let {
            it
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline) to remember{ MutableInteractionSource() }
        }

    Text(
        text = text,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.bodyMedium,
    )
}

@Composable
fun HeadlineIcon(painter: Painter, tint: Color, onClick: () -> Unit) {
    // Icon with no content description, a start gap and no width limit; its click has no
    // indication.
    val(modifier ,interactionSource) = Modifier
        .testTag("Headline.icon")
        .let {
                it
                    .padding(start = YooTheme.dimens.spaceM) to remember{ MutableInteractionSource() }

        }
    Icon(painter, null, modifier.clickable(interactionSource, null, onClick = onClick), tint = tint)
}

/**
 * Same as HeadlineAction but outside RowScope, so it has no baseline alignment. It also reuses the
 * "Headline.action" test tag.
 */
@Composable
fun HeadlineSecondaryAction(
    text: String,
    color: Color,
    maxWidth: Dp,
    onClick: () -> Unit
) {
    val(modifier ,interactionSource) = Modifier
        .testTag("Headline.action")
        .let {
            it
                .padding(start = YooTheme.dimens.spaceM)
                .widthIn(max = maxWidth) to remember{ MutableInteractionSource() }

        }
    Text(
            text = text,
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.bodyMedium,
        )
}

/**
 * The Box applies the padding, width cap and baseline alignment, and centers the chip inside it.
 */
@Composable
fun RowScope.HeadlineTag(text: String, maxWidth: Dp, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline),
        contentAlignment = Alignment.Center
    ) {
        ChipView(text, style = ChipViewStyle.Tint, onClick = onClick)
    }
}
