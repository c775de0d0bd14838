/*
 * Draws a clickable list row with a title on the left and, on the right, an optional icon followed
 * by either a value text or a progress spinner, with an optional divider below. The caller owns
 * textMaxWidth. After layout, the inner row writes half of its measured width into it, and the
 * value column reads it back as its maximum width, so the cap applies on the next composition. The
 * density value converts that width from pixels to dp.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp


import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * The density argument is divided into the pixel width to produce dp, so it should match the
 * density the row is laid out with.
 */
@Composable
internal fun ItemTextViewContent(
    modifier: Modifier,
    onClick: () -> Unit,
    density: Float,
    hasDivider: Boolean,
    textMaxWidth: MutableState<Float>,
    title: String,
    painter: Painter?,
    valueColor: Color,
    isProgress: Boolean,
    value: String,
    singleLine: Boolean
) {
    // The click handler is placed before the padding, so the touch area and ripple also cover the
    // start inset. The interaction source is remembered, so it survives recomposition.
    Box(modifier = modifier
        .testTag("ItemTextView.root")
        .fillMaxWidth()
        .clickable(interactionSource = remember {
            MutableInteractionSource()
        }, indication = ripple(), onClick = onClick)
        .padding(start = YooTheme.dimens.spaceM)
        .requiredHeightIn(YooTheme.dimens.listItemDefaultSize)) {

        // The positioning lambda is remembered with density as its key, so it is rebuilt only when
        // density changes. For example, a row 720 px wide at density 2 stores 720 × 0.5 / 2 = 180.
        Row(
            modifier = Modifier
                .padding(
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
                .fillMaxWidth()
                .onGloballyPositioned(remember(density) {
                    { coordinates: LayoutCoordinates ->
                        // the value may take at most half of the row width
                        textMaxWidth.value = coordinates.size.width * 0.5f / density
                    }
                })
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) measures the title after the value column, so the title gets whatever
            // width is left. With no line limit, a long title wraps.
            Text(
                modifier = Modifier
                    .testTag("ItemTextView.title")
                    .weight(1f),
                text = title,
                color = YooTheme.getSecondaryColor(),
                style = YooTheme.typography.body,
            )
            // Until the first positioning callback runs, this cap uses whatever initial value the
            // caller put in textMaxWidth.
            Row(
                modifier = Modifier
                    .widthIn(max = textMaxWidth.value.dp)
                    .padding(start = YooTheme.dimens.spaceM),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // A null painter omits the icon. When present, the icon is tinted with valueColor
                // and shows next to either the text or the spinner.
                painter?.let {
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        tint = valueColor
                    )
                }
                // While in progress, the spinner replaces the value text, so the value string is
                // not shown.
                if (isProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .testTag("Button.progress")
                            .padding(horizontal = YooTheme.dimens.spaceS)
                            .size(YooTheme.dimens.buttonProgressSize),
                        color = YooTheme.getTintColor(),
                        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
                    )
                } else {
                    // If singleLine is true, the text stays on one line with an ellipsis and
                    // default alignment. Otherwise it wraps without a line limit and is aligned to
                    // the end.
                    Text(
                        modifier = Modifier
                            .testTag("ItemTextView.value"),
                        text = value,
                        color = valueColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                        textAlign = if (singleLine) null else TextAlign.End,
                        style = YooTheme.typography.bodyMedium,
                    )
                }
            }
        }

        // The divider is a second child of the Box and is drawn after the row.
        if (hasDivider) {
            ListItemDivider()
        }

    }
}
