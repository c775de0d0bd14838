package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

private object MiscUtils {

    @Composable
    fun getSecondaryColor(yooTheme: YooTheme): Color {
        return yooTheme.colors.type.secondary
    }
}

/**
 * View a list item with a switch, customized for secondary information.
 *
 * The item is completely clickable. The switch has two modes: readOnly (by default) and unreadOnly.
 * View states: enabled / disabled.
 * Indicates the state of the object: unchanged (by default) / changed.
 *
 * @param title User visible data associated with the item.
 * @param modifier Modifier to be applied to this list item view.
 * @param enabled The state of the list item - enabled or disabled.
 * @param readOnly Switch mode. True - switch in read mode (default), False - display in unread mode.
 * @param changed Item state indication: unchanged (default) / changed (unused: ItemSwitch has no such state).
 * @param onClick Called when the item is clicked.
 */
@Composable
fun ItemSecondarySwitchView(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    changed: Boolean = false,
    onClick: () -> Unit,
) {
    val yooTheme = YooTheme
    // Only the title colour, caption1 text style and no divider are fixed here; changed is unused;
    // every other argument goes to ItemSwitch unchanged.
    ItemSwitch(
        title = title,
        modifier = modifier,
        enabled = enabled,
        checked = readOnly,
        color = MiscUtils.getSecondaryColor(yooTheme),
        style = yooTheme.typography.caption1,
        showDivider = false,
        onClick = onClick
    )
}
