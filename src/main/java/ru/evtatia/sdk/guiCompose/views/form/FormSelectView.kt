/*
 * Draws a form row: a small caption from selector, a single-line value from title, an optional
 * forward arrow and a divider below. The whole column responds to taps only when enabled is true
 * and a content callback is given. The forward arrow is shown under that same condition, so it
 * appears exactly on the rows that respond to taps. When the row is disabled, the title switches
 * to the ghost colour.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FormSelectView(
    selector: String,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colorValue: Color = YooTheme.colors.theme.icon.symbolDefault,
    content: (() -> Unit)? = null,
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // The click area covers the caption, the title and the divider. With enabled false or content
    // null, clicks are disabled and onClick never runs.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled && content != null,
                onClick = { content?.invoke() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption is kept to one ellipsized line in ghost colour, with spaceM top padding that
        // separates it from the row above.
        Text(
            text = selector,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YooTheme.dimens.spaceM),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.caption1.copy(
                color = YooTheme.colors.type.ghost,
            ),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title only the width the arrow leaves, so a long title is cut
            // with an ellipsis instead of pushing the arrow out.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = YooTheme.dimens.space2XS),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (enabled) {
                    YooTheme.typography.body.copy(
                        color = YooTheme.colors.type.primary,
                    )
                } else {
                    YooTheme.typography.body.copy(
                        color = YooTheme.colors.type.ghost
                    )
                },
            )
            // Mirrors the clickable condition above, so the arrow and click handling stay in step.
            if (enabled && content != null) {
                // The arrow is decorative, so it has no content description. It is aligned to the
                // bottom of the row, next to the title's last line.
                Icon(
                    painter = painterResource(id = R.drawable.ic_forward_m),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Bottom),
                    tint = colorValue,
                )
            }
        }
        // A 1dp line in the border colour, with spaceXS padding above and below.
        Divider(
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceXS),
            color = YooTheme.colors.background.border,
            thickness = 1.dp
        )
    }
}
