package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView

/**
 * Компонент отображает информационное сообщение небольшого размера для отсутствия данных или ошибке.
 *
 * @param title Заголовок. Обязательный параметр.
 * Условное обозначение — t.
 * @param modifier [Modifier] для настройки внешнего вида компонента.
 * Условное обозначение — m.
 * @param leftIcon Сторонний атрибут, слева от заголовка. Опциональный атрибут.
 * Условное обозначение — opt.
 * @param maxLines Максимальное количество строк для заголовка. Опциональный атрибут, по умолчанию ограничение 2-мя строками.
 */
@Composable
fun EmptyStateSmallView(
    title: String,
    modifier: Modifier = Modifier,
    leftIcon: Painter? = null,
    maxLines: Int = 2,
) {
    // The Box fills the whole width and centres the narrower Row inside it, so the title block
    // stays horizontally centred on any screen width.
    Box(
        modifier = modifier
            .testTag(EmptyStateSmallViewTestTags.EMPTY_STATE_SMALL_ROOT)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The Row takes 70% of the parent width. For example, a 360dp parent gives a 252dp Row
        // with 54dp free on each side, and the title wraps inside those 252dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(horizontal = 0.dp, vertical = YooTheme.dimens.spaceXS),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // With no icon, the title alone is centred in the Row. The spaceS gap exists only when
            // an icon is present.
            if (leftIcon != null) {
                IconVectorFadeView(
                    painter = leftIcon,
                    modifier = Modifier.padding(end = YooTheme.dimens.spaceS)
                )
            }
            // The title is cut to maxLines (2 by default) and ends in an ellipsis. Compose Text
            // requires maxLines to be greater than 0.
            Text(
                text = title,
                modifier = Modifier.testTag(EmptyStateSmallViewTestTags.EMPTY_STATE_SMALL_TITLE),
                color = YooTheme.colors.type.ghost,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = YooTheme.typography.caption1
            )
        }
    }
}
