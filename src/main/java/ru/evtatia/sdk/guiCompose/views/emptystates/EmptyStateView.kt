package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView

/**
 * Компонент отображает информационное полноэкранное сообщение для отсутствия данных или ошибке.
 *
 * @param modifier [Modifier] для настройки внешнего вида компонента.
 * Условное обозначение — m.
 * @param image Изображение, которое нужно отобразить в центре.
 * Для атрибута необходимо передать [Painter]. Опциональный атрибут.
 * Если не передавать [Painter], то изображение не отображается.
 * @param title Заголовок. Опциональный атрибут. Если не передать, исчезнет только текст заголовка.
 * @param subtitle Описание. Опциональный атрибут. Если не передать, исчезнет только текст описания.
 * @param actionTitle Текст кнопки. Опциональный атрибут. Если не передать, исчезнет вся кнопка.
 * @param action Действие при нажатии на кнопку. Опциональный атрибут, по умолчанию без действий.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    image: Painter? = null,
    title: String? = null,
    subtitle: String? = null,
    actionTitle: String? = null,
    action: () -> Unit = {},
){
    // Every child is optional. With all arguments null, the Column still holds both spacers, so
    // its height is spaceM plus spaceXS.
    Column(
        modifier = modifier
            .testTag(EmptyStateViewTestTags.EMPTY_STATE_ROOT)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        image?.let { IconVectorFadeView(painter = it) }
        // This gap is laid out whether or not an image is given, so a title alone starts spaceM
        // below the top.
        Spacer(modifier = Modifier.height(YooTheme.dimens.spaceM))
        // The title's bottom space2XS and the subtitle's top space2XS add up to 2×space2XS between
        // them when both are shown, and only one space2XS remains when either is absent.
        title?.let { Text(
            modifier = Modifier
                .testTag(EmptyStateViewTestTags.EMPTY_STATE_TITLE)
                .padding(start = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM, bottom = YooTheme.dimens.space2XS),
            text = it,
            textAlign = TextAlign.Center,
            style = YooTheme.typography.bodyMedium,
        )}
        subtitle?.let { Text(
            modifier = Modifier
                .testTag(EmptyStateViewTestTags.EMPTY_STATE_SMALL_SUBTITLE)
                .padding(start = YooTheme.dimens.spaceM, top = YooTheme.dimens.space2XS, end = YooTheme.dimens.spaceM),
            text = it,
            color = YooTheme.colors.type.ghost,
            textAlign = TextAlign.Center,
            style = YooTheme.typography.caption1,
        )}
        // This spacer is always present, even when no button follows it.
        Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXS))
        // The button is shown only when actionTitle is non-null. The action is wired nowhere else,
        // so without a title it is never invoked.
        actionTitle?.let {
            FlatButtonView(
                text = it,
                onClick = action
            )
        }
    }
}
