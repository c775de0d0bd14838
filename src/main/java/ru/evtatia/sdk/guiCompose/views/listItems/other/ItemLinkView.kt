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
 * @param enabled whether the title is underlined.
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
    // ItemTextView always receives enabled = true. This function's enabled flag only switches
    // title underlining, and it defaults to no underline.
    ItemTextView(
        label = title,
        subtitle = subtitle,
        modifier = modifier,
        isDivider = enabled,
        color = textColor,
        isClickable = true,
        onClick = onClick,
    )
}
