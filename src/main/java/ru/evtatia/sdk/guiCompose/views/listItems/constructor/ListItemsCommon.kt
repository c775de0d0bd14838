/*
 * Provides shared pieces for list items: a bottom divider, title and subtitle texts, and the
 * constants they use. Both text composables take their line limit from enabled and their renderer
 * from showIcon, and get their color from getTextColor. Only the title also takes its style from
 * textType via getTextStyle.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

/**
 * It is an extension on BoxScope because it aligns itself to the bottom center of its parent Box;
 * it draws over whatever is there instead of taking its own space.
 */
@Composable
fun BoxScope.ListItemDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(YooTheme.dimens.dividerHeight)
            .background(YooTheme.colors.background.divider)
            .align(Alignment.BottomCenter)
    )
}

@Composable
fun ListItemTitleText(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    color: Color? = null,
    enabled: Boolean = false,
    showIcon: Boolean = false,
) {
    // Here enabled only sets the line limit: true allows up to multilineTextMaxLines lines, false
    // allows one, and overflow ends in an ellipsis.
    val maxLines = if (enabled) multilineTextMaxLines else 1

    // With showIcon the title goes through ClickableHtmlText, and the color is folded into the
    // style passed to it.
    if (showIcon) {
        ClickableHtmlText(
            modifier = modifier.padding(bottom = titlePaddingBottom),
            text = title,
            style = getTextStyle(textType = textType).copy(color = getTextColor(textType, color)),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    } else {
        Text(
            modifier = modifier.padding(bottom = titlePaddingBottom),
            text = title,
            color = getTextColor(textType, color),
            style = getTextStyle(textType = textType),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}

@Composable
fun ListItemSubtitleText(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.SECONDARY,
    color: Color? = null,
    enabled: Boolean = false,
    showIcon: Boolean = false,
) {
    // The same rule as for the title applies: two lines when enabled, one otherwise.
    val maxLines = if (enabled) multilineTextMaxLines else 1

    // The subtitle always uses caption1, so textType only affects its color; unlike the title, it
    // gets no bottom padding.
    if (showIcon) {
        ClickableHtmlText(
            modifier = modifier,
            text = title,
            style = YooTheme.typography.caption1.copy(color = getTextColor(textType, color)),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    } else {
        Text(
            modifier = modifier,
            text = title,
            color = getTextColor(textType, color),
            style = YooTheme.typography.caption1,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}

@Composable
private fun getTextColor(
    type: TextType,
    color: Color?
): Color {
    // An explicit color always wins; otherwise PRIMARY maps to the primary type color and
    // SECONDARY to the secondary one.
    return when {
        color != null -> color
        type == TextType.PRIMARY -> YooTheme.colors.type.primary
        type == TextType.SECONDARY -> YooTheme.colors.type.secondary
        else -> YooTheme.colors.type.primary
    }
}

@Composable
private fun getTextStyle(textType: TextType): TextStyle {
    // PRIMARY titles use bodyMedium and SECONDARY titles use body.
    return when (textType) {
        TextType.PRIMARY -> YooTheme.typography.bodyMedium
        TextType.SECONDARY -> YooTheme.typography.body
    }
}

const val multilineTextMaxLines = 2
const val disabledAlpha = 0.3f
/**
 * This space is added under every title text, in both render paths.
 */
val titlePaddingBottom = 5.dp

const val rightElementWidthPercent = 0.5f
