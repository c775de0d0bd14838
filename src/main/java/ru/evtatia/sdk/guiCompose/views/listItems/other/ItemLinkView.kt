package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Composable view for link-like item.
 *
 * @param title item title.
 * @param subtitle item subtitle.
 * @param modifier The modifier to be applied.
 * @param textColor text color.
 * @param enabled whether the title is underlined (unused: ItemTextView has no such flag).
 * @param onClick callback for processing a click.
 */
@Composable
fun ItemLinkView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textColor: Color = YooTheme.colors.theme.button.textLink,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    // ItemTextView is always clickable and never disabled. This function's enabled flag would
    // switch title underlining, which ItemTextView has no flag for, so it is unused.
    ItemTextView(
        label = title,
        subtitle = subtitle,
        modifier = modifier,
        color = textColor,
        isClickable = true,
        onClick = onClick,
    )
}
