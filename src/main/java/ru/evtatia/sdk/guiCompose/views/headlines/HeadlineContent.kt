/*
 * Renders a full-width headline: text that takes the free width plus an optional trailing element,
 * inside a clickable box with horizontal theme padding. Each time the row is positioned, it
 * reports half its measured width in dp to the caller through onRightWidth.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
internal fun HeadlineContent(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    maxLines: Int,
    onClick: (() -> Unit)?,
    paddingTop: Dp,
    paddingBottom: Dp,
    minHeight: Dp,
    rightElement: @Composable (RowScope.() -> Unit)?,
    onRightWidth: (Float) -> Unit,
    density: Float,
) {
    // Remembered so the ripple keeps its interaction state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Clicks and the ripple are disabled when onClick is null. BottomCenter keeps the row at the
    // bottom when minHeight is taller than the content.
    Box(
        modifier = modifier
            .testTag("Headline.root")
            .fillMaxWidth()
            .heightIn(minHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(start = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM),
        contentAlignment = Alignment.BottomCenter
    ) {
        // For example, a row 600 px wide at density 2 reports 600 × 0.5 / 2 = 150.
        Row(
            modifier = Modifier
                .padding(top = paddingTop)
                .onGloballyPositioned {
                    // half of the row width, converted from pixels by the density
                    onRightWidth(it.size.width * 0.5f / density)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text whatever width the right element leaves. Text that runs
            // past maxLines ends with an ellipsis.
            Text(
                text = text,
                modifier = Modifier
                    .testTag("Headline.text")
                    .weight(1f)
                    .padding(bottom = paddingBottom)
                    .alignBy(FirstBaseline),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle
            )

            // Invoked with the row scope, so the element can use weight or alignBy to line up with
            // the text's first baseline.
            rightElement?.invoke(this)
        }
    }
}
