/*
 * Draws a single-row list item: a leading marker followed by up to two lines of text, either plain
 * or HTML. Two public entry points pick the marker, either a bullet glyph or a check/close icon
 * chosen by enabled. Each passes its marker as the content slot to one private layout. That layout
 * applies the test tags, minimum height, padding and the text color that depends on enabled.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText


/**
 * Draws the small circle icon with the theme's default symbol tint.
 */
private val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_smallcircle_l),
        contentDescription = null,
        tint = YooTheme.colors.theme.icon.symbolDefault,
    )
}

// Renders nothing.
private val lambda2: @Composable () -> Unit = {
}

/**
 * Composable view for list item (bulleted).
 *
 * @param text text content of the item.
 * @param modifier The modifier to be applied.
 * @param html indicates that text is an html string.
 */
@Composable
fun ItemListBulletTextView(
    text: String,
    modifier: Modifier = Modifier,
    html: Boolean = false
) {
    // Enabled is fixed to true here, so bulleted text always uses the primary color.
    ItemListView(
        text = text,
        modifier = modifier,
        enabled = true,
        html = html,
    ) {
        Text(text = "•")
    }
}

/**
 * Composable view for list item (check or close icons).
 *
 * @param text text content of the item.
 * @param modifier The modifier to be applied.
 * @param enabled application state.
 * @param html indicates that text is an html string.
 */
@Composable
fun ItemListTextView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    html: Boolean = false
) {
    ItemListView(
        text = text,
        modifier = modifier,
        enabled = enabled,
        html = html,
    ) {
        // The same enabled flag picks the icon (apply or close), its tint, and later the text
        // color, so a disabled item greys out as a whole.
        val icon = if (enabled) R.drawable.ic_apply_m else R.drawable.ic_close_m
        val tint = if (enabled) {
            YooTheme.colors.theme.icon.symbolDefault
        } else {
            YooTheme.colors.type.ghost
        }
        Icon(painterResource(id = icon), contentDescription = null, tint = tint)
    }
}

/**
 * The content slot is drawn first and the text follows with start padding spaceM, so the marker
 * always leads the text.
 */
@Composable
private fun ItemListView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    html: Boolean,
    content: @Composable () -> Unit = {
        Text(text = "•")
    }
) {
    // Padding comes after requiredHeightIn, so the minimum height includes the vertical spaceXS
    // padding and is enforced even if the parent offers less.
    Row(
        modifier = modifier
            .testTag(ItemListViewTestTags.ITEM_LIST_ROOT)
            .fillMaxWidth()
            .requiredHeightIn(min = YooTheme.dimens.itemListView)
            .padding(
                vertical = YooTheme.dimens.spaceXS,
                horizontal = YooTheme.dimens.spaceM
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        if (html) {
            // Both branches share the test tag, padding, two-line ellipsis and color rule, so
            // change them together. Here the color travels inside a copy of the body style.
            ClickableHtmlText(
                modifier = Modifier
                    .testTag(ItemListViewTestTags.ITEM_LIST_TITLE)
                    .padding(start = YooTheme.dimens.spaceM),
                text = text,
                style = YooTheme.typography.body.copy(
                    color = if (enabled) {
                        YooTheme.colors.type.primary
                    } else {
                        YooTheme.colors.type.ghost
                    }
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            // The color is passed as a separate argument, and Text lets it override any color in
            // the body style.
            Text(
                modifier = Modifier
                    .testTag(ItemListViewTestTags.ITEM_LIST_TITLE)
                    .padding(start = YooTheme.dimens.spaceM),
                text = text,
                color = if (enabled) {
                    YooTheme.colors.type.primary
                } else {
                    YooTheme.colors.type.ghost
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = YooTheme.typography.body
            )
        }
    }
}
