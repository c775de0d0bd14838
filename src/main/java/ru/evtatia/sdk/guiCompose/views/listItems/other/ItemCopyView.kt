package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Элемент списка, реализующий кнопку для копирования данных.
 *
 * @param title заголовок элемента.
 * @param value данные для копирования.
 * @param modifier модификатор для компонента.
 * @param color цвет данных.
 * @param isSelected выбран элемент или нет (не используется: у ItemTextView нет такого флага).
 * @param onClick обработчик нажатия на кнопку.
 */
@Composable
fun ItemCopyView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.type.primary,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Only the copy icon and the clickable flag are fixed here; every other argument except the
    // unused isSelected passes straight to ItemTextView. onClick defaults to a no-op, so a plain
    // tap does nothing unless one is given.
    ItemTextView(
        label = title,
        subtitle = value,
        modifier = modifier,
        color = color,
        painter = painterResource(R.drawable.ic_copy_m),
        isClickable = true,
        onClick = onClick,
    )
}
