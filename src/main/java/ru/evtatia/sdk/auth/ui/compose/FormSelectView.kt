/*
 * Draws a tappable form row with a one-line caption title, a one-line value with a forward arrow
 * beside it, and a divider beneath. The whole column is the click target, so turning off enabled
 * both blocks clicks and greys the value text.
 */
package ru.evtatia.sdk.auth.ui.compose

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
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    enabled: Boolean = true,
    iconTint: Color = YooTheme.colors.background.border,
    onClickListener: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; a new one on each pass
    // would lose the ripple's pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable is chained after the caller's modifier, so padding the caller sets lies outside
    // the area the ripple covers.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = enabled,
            onClick = onClickListener
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption has no bottom padding; the gap to the value comes from the value's space2XS
        // top padding.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.caption1.copy(color = YooTheme.colors.type.ghost)
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the value all the width the icon leaves, so long text ends in an
            // ellipsis instead of pushing the arrow out of the row.
            Text(
                text = content,
                modifier = Modifier.weight(1f).padding(
                    start = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.space2XS,
                    end = YooTheme.dimens.spaceM
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YooTheme.typography.body.copy(
                    color = if (enabled) {
                        YooTheme.colors.type.primary
                    } else {
                        YooTheme.colors.type.ghost
                    }
                )
            )
            // The arrow is decorative and has no content description; its tint does not follow
            // enabled unless the caller passes a different iconTint.
            Icon(
                painter = painterResource(id = R.drawable.ic_forward_m),
                contentDescription = null,
                modifier = Modifier.padding(end = YooTheme.dimens.spaceM).align(Alignment.Bottom),
                tint = iconTint
            )
        }
        // The spaceXS below the divider belongs to this row.
        Divider(
            modifier = Modifier.padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceXS,
                end = YooTheme.dimens.spaceM,
                bottom = YooTheme.dimens.spaceXS
            ),
            color = YooTheme.colors.background.border,
            thickness = 1.dp
        )
    }
}
