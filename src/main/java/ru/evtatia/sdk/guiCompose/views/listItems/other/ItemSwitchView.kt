/*
 * Compose list rows that show a title next to a Material switch, in a plain-text variant and an
 * HTML-text variant. The two View functions fill in theme defaults and pass everything to
 * ItemSwitch or ItemSwitchHtml, which lay out the row. The row holds no toggle state: it draws
 * whatever `checked` it receives, and the whole row acts as the click target. The caller must flip
 * its own state in onClick and recompose with the new `checked` value.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

/**
 * Uses the theme's primary color for the title and the theme's bodyMedium style, so callers cannot
 * override either; ItemSwitch takes both if they are needed.
 */
@Composable
public fun ItemSwitchView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    onClick: () -> Unit
) {
    val theme = YooTheme
    ItemSwitch(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        color = theme.getPrimaryColor(),
        style = theme.typography.bodyMedium,
        showDivider = showDivider,
        onClick = onClick,
    )
}

/**
 * A null style falls back to the theme's bodyMedium. There is no color parameter because the HTML
 * row does not take a title color.
 */
@Composable
public fun ItemSwitchHtmlView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    style: TextStyle? = null,
    onClick: () -> Unit
) {
    val theme = YooTheme
    ItemSwitchHtml(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        style = style ?: theme.typography.bodyMedium,
        showDivider = showDivider,
        onClick = onClick,
    )
}

/**
 * Lays out the plain-text row. When enabled is false, the title uses the theme's ghost color
 * instead of `color`, and taps are ignored.
 */
@Composable
public fun ItemSwitch(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    color: Color,
    style: TextStyle,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    val theme = YooTheme
    // Remembered so the same interaction source survives recomposition and is not rebuilt on every
    // frame.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The clickable comes before the padding and height, so the full row width, including the
    // start inset, reacts to taps. The indication is null, so no ripple is drawn. The clickable
    // stays active when disabled, but the lambda drops the call, so onClick never runs for a
    // disabled row.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource,
                       indication = null,
                       onClick = { if (enabled) onClick.invoke() },
            )
            .padding(start = theme.dimens.spaceM)
            .height(theme.dimens.listItemDefaultSize)
    ) {
        Row(modifier = Modifier
            .padding(end = theme.dimens.spaceM)
            .fillMaxWidth()
            .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left after the switch. Text longer than two
            // lines is cut with an ellipsis.
            Text(
                text = title,
                color = if (enabled) color else theme.colors.type.ghost,
                modifier = Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f),
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // With a null onCheckedChange, the switch only displays `checked`. Changing it depends
            // on the caller reacting to the row's onClick.
            Switch(
                checked = checked,
                enabled = enabled,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = theme.getTintColor(),
                    checkedTrackColor = theme.colors.theme.tintFade,
                ),
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = theme.dimens.spaceM),
            )
        }

        // The divider is emitted after the Row in the same Box, so it is drawn above the row
        // content.
        if (showDivider) {
            ListItemDivider()
        }
    }
}

/**
 * Same layout and click handling as ItemSwitch, and it reuses the same test tags, so tests cannot
 * tell the two apart by tag. The title is passed to ClickableHtmlText with no color argument, so
 * `enabled` does not change the title color here.
 */
@Composable
public fun ItemSwitchHtml(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    style: TextStyle,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    val theme = YooTheme
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource,
                       indication = null,
                       onClick = { if (enabled) onClick.invoke() },
            )
            .padding(start = theme.dimens.spaceM)
            .height(theme.dimens.listItemDefaultSize)
    ) {
        Row(modifier = Modifier
            .padding(end = theme.dimens.spaceM)
            .fillMaxWidth()
            .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the style and the two-line limit are passed. Overflow handling is left to
            // ClickableHtmlText's own defaults.
            ClickableHtmlText(
                modifier = Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f),
                text = title,
                style = style,
                maxLines = 2,
            )
            Switch(
                checked = checked,
                enabled = enabled,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = theme.getTintColor(),
                    checkedTrackColor = theme.colors.theme.tintFade,
                ),
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = theme.dimens.spaceM),
            )
        }

        if (showDivider) {
            ListItemDivider()
        }
    }
}
