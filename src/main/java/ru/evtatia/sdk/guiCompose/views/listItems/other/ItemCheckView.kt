/*
 * Draws a full-width list row with a checkbox mark and a title of up to two lines. The checkbox is
 * two stacked icons: a background shape tinted by the enabled state, and an on or off mark drawn
 * over it in the card color. Taps reach onClick only while isEnabled is true, and the row shows no
 * press ripple. The caller owns the checked state and must pass a new isChecked for the mark to
 * change.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

@Composable
fun ItemCheckView(
    title: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.PRIMARY,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    showDivider: Boolean = false,
    onClick: () -> Unit,
) {
    // Kept across recompositions by remember and handed to clickable with a null indication, so
    // presses give no visual feedback.
    val source = remember { MutableInteractionSource() }
    // A disabled row tints the checkbox background with the divider color instead of the theme
    // tint.
    val checkIconTintColor =
        if (isEnabled) { YooTheme.colors.theme.tint } else { YooTheme.colors.background.divider }

    Row(
        modifier = modifier
            .testTag(ItemCheckViewTestTags.ITEM_CHECK_ROOT)
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = {
                    if (isEnabled) {
                        // The row stays clickable when disabled, so the tap is dropped here
                        // instead.
                        onClick()
                    }
                }
            )
            .height(YooTheme.dimens.listItemDefaultSize),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceXL),
            contentAlignment = Alignment.TopStart
        ) {
            // Both icons sit in one Box aligned TopStart, so the mark icon drawn next is laid over
            // this background.
            Icon(
                painter = painterResource(R.drawable.ic_check_bg_m),
                contentDescription = null,
                tint = checkIconTintColor
            )

            Icon(
                painter = painterResource(if (isChecked) R.drawable.ic_check_on_m else R.drawable.ic_check_off_m),
                contentDescription = null,
                tint = YooTheme.colors.background.card
            )
        }
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .testTag(ItemCheckViewTestTags.ITEM_CHECK_TITLE)
                    .padding(end = YooTheme.dimens.spaceM),
                color = if (isEnabled) {
                    getTitleColor(type = type)
                } else {
                    YooTheme.colors.type.ghost
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
            // The divider sits in the title Box rather than the Row, so it begins after the
            // checkbox column.
            if (showDivider) {
                ListItemDivider()
            }
        }
    }
}

/**
 * Called only for enabled rows. Disabled titles use the ghost color instead.
 */
@Composable
private fun getTitleColor(type: TextType): Color {
    return when (type) {
        TextType.SECONDARY -> YooTheme.colors.type.secondary
        TextType.PRIMARY -> YooTheme.colors.type.primary
    }
}
