/*
 * Renders a read-only form row with a one-line, ellipsized title in the secondary text color, the
 * subtitle beside it and an optional divider. Everything sits in a box at least the theme's
 * default list-item height, under a colored ripple theme.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

@Composable
fun FormReadOnly(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false
) {
    RippleTheme(RippleType.Colored) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart
        ) {
            // Center alignment overrides the box's TopStart for this row. Because the row fills
            // the width, only the vertical centering matters, and only when the minimum height is
            // taller than the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weighted title is measured after the subtitle, so only the title gets cut
                // off when space runs short.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = YooTheme.colors.type.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = subtitle,
                )
            }
            // The divider is another child of the Box, so it is layered in the same box as the row
            // rather than stacked below it.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
