package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

//
// HeadlinePrimary
//

@Composable
fun HeadlinePrimaryView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Primary style uses title3 typography, the primary min height, spaceM vertical padding and
    // spaceXS horizontal padding. Every Primary variant below reuses these values and differs only
    // in colors, title click and right element.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
    )
}

/**
 * HeadlinePrimaryLinkView представляет собой компонент Headline с кликабельным текстом заголовка и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для текста. По умолчанию - [Int.MAX_VALUE];
 * [onClickTitle] - кликабельность заголовка
 */
@Composable
fun HeadlinePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClickTitle: (() -> Unit)? = {},
) {
    // onClickTitle defaults to an empty lambda, not null. Headline therefore always gets a
    // non-null handler unless the caller passes null explicitly.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onClick = onClickTitle,
        color = YooTheme.getTintColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
    )
}

/**
 * HeadlinePrimaryLinkTagView представляет собой компонент Headline c buttonTagView и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [onClickTitle] - кликабельность заголовка
 * [value] - значение для ButtonTagView
 * [onTagClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlinePrimaryLinkTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClickTitle: (() -> Unit)? = {},
    onTagClick: () -> Unit = {},
) {
    // Holds the width limit that Headline reports for the tag. It starts at Float.MAX_VALUE, so
    // the first composition puts no real limit on the tag. Once Headline calls back with a
    // measured width, the state write recomposes this function and the tag is laid out again
    // within that width.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    // The reporting lambda is wrapped in remember, so Headline receives the same instance on every
    // recomposition instead of a new lambda each time. The reported Float is treated as dp when it
    // is passed on to HeadlineTag.
    return Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onClick = onClickTitle,
        onRightWidthChanged = remember { { width: Float -> rightElementMaxWidth = width } },
        color = YooTheme.getTintColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (!value.isNullOrEmpty()) {
                // value is a read-only parameter, so the null-or-empty check smart-casts it to
                // String inside this lambda. With null or an empty string no right element is
                // emitted, but onClickTitle is still passed to Headline.
                HeadlineTag(
                    text = value,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onTagClick,
                )
            }
        },
    )
}

/**
 * HeadlinePrimaryActionView представляет собой компонент Headline c buttonActionView и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [action] - значение для ButtonActionView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlinePrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Uses the same measure-then-limit state as HeadlinePrimaryLinkTagView. The limit is
    // Float.MAX_VALUE until Headline reports a width, and the action text is then held to that
    // width.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    // No onClickTitle is passed here, so only the action reacts to taps set by this function.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onRightWidthChanged = remember { { width: Float -> rightElementMaxWidth = width } },
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (!action.isNullOrEmpty()) {
                // The action text takes the tint color while the title stays in the primary color.
                // When action is null or empty, nothing is drawn and onClick has no element to
                // attach to.
                HeadlineAction(
                    text = action,
                    color = YooTheme.getTintColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * HeadlinePrimaryIconView представляет собой компонент Headline c buttonIconView и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [painter] - картинка buttonIconView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlinePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Icon variants pass no width callback, so the icon gets no measured width limit.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (painter != null) {
                // The icon is emitted only for a non-null painter. When painter is null, onClick
                // is never wired to anything.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick,
                )
            }
        },
    )
}

//
// HeadlinePrimaryInverse
//

/**
 * HeadlinePrimaryInverseView представляет собой компонент Headline в инверсной цветовой палитре и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 */
@Composable
fun HeadlinePrimaryInverseView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // This keeps the Primary typography, min height and padding, and only changes the title to the
    // inverse palette.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
    )
}

/**
 * HeadlinePrimaryActionInverseView представляет собой компонент Headline c buttonActionView в инверсной цветовой палитре и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [action] - значение для ButtonActionView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlinePrimaryActionInverseView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Uses the same width state scheme as HeadlinePrimaryActionView. It starts at Float.MAX_VALUE
    // until Headline reports a width.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onRightWidthChanged = remember { { width: Float -> rightElementMaxWidth = width } },
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (!action.isNullOrEmpty()) {
                // In this inverse variant the title and the action both use getInverseColor, so
                // the action is not set apart by a tint color.
                HeadlineAction(
                    text = action,
                    color = YooTheme.getInverseColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * HeadlinePrimaryIconInverseView представляет собой компонент Headline c buttonIconView в инверсной цветовой палитре и signatureStyle primary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [painter] - картинка buttonIconView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlinePrimaryIconInverseView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceM,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (painter != null) {
                // The symbolInverse tint pairs with the inverse title; the non-inverse icon view
                // uses symbolDefault.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolInverse,
                    onClick = onClick,
                )
            }
        },
    )
}

//
// HeadlineSecondary
//

/**
 * HeadlineSecondaryView представляет собой компонент Headline с signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 */
@Composable
fun HeadlineSecondaryView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Secondary style uses headline1 typography, the secondary min height, and spaceXS on both
    // axes. All Secondary variants below share these values.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
    )
}

/**
 * HeadlineSecondaryActionView представляет собой компонент Headline c buttonActionView и signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [action] - значение для ButtonActionView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlineSecondaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // Uses the same measure-then-limit state as the Primary action views.
    var rightElementMaxWidth by remember { mutableFloatStateOf(Float.MAX_VALUE) }

    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onRightWidthChanged = remember { { width: Float -> rightElementMaxWidth = width } },
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (!action.isNullOrEmpty()) {
                // Secondary views draw HeadlineSecondaryAction rather than HeadlineAction, while
                // keeping the same width limit and the same null-or-empty rule.
                HeadlineSecondaryAction(
                    text = action,
                    color = YooTheme.getTintColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * HeadlineSecondaryIconView представляет собой компонент Headline c buttonIconView и signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [painter] - картинка buttonIconView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlineSecondaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.getPrimaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (painter != null) {
                // Uses the same symbolDefault tint as HeadlinePrimaryIconView; only typography,
                // min height and padding differ.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick,
                )
            }
        },
    )
}

//
// HeadlineSecondaryInverse
//

/**
 * HeadlineSecondaryInverseView представляет собой компонент Headline в инверсной цветовой палитре и signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 */
@Composable
fun HeadlineSecondaryInverseView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The title uses colors.type.secondaryInverse, not the getInverseColor used by the Primary
    // inverse views.
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
    )
}

/**
 * HeadlineSecondaryActionInverseView представляет собой компонент Headline c buttonActionView в инверсной цветовой палитре и signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [action] - значение для ButtonActionView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlineSecondaryActionInverseView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    // The limit starts at Float.MAX_VALUE and is replaced by the width Headline reports through
    // the remembered callback.
    var rightElementMaxWidth by remember {
        mutableFloatStateOf(Float.MAX_VALUE)
    }

    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        onRightWidthChanged = remember { { width: Float -> rightElementMaxWidth = width } },
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (!action.isNullOrEmpty()) {
                // The action uses getInverseColor while the title uses
                // colors.type.secondaryInverse, so the two can differ in color.
                HeadlineSecondaryAction(
                    text = action,
                    color = YooTheme.getInverseColor(),
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * HeadlineSecondaryIconInverseView представляет собой компонент Headline c buttonIconView в инверсной цветовой палитре и signatureStyle secondary.
 *
 * [title] - текстовое представление заголовка, не ограничено по количеству строк;
 * [modifier] - модификатор [Modifier], для задания отступов, позиции и т.д.;
 * [maxLines] - максимальное количество отображаемых строк для [title]. По умолчанию - [Int.MAX_VALUE];
 * [painter] - картинка buttonIconView
 * [onClick] - коллбек на нажатие кнапки в правой стороны Headline
 */
@Composable
fun HeadlineSecondaryIconInverseView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    Headline(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        rightWidth = YooTheme.dimens.spaceXS,
        spacing = YooTheme.dimens.spaceXS,
        trailing = {
            if (painter != null) {
                // The tint here is icon.surfaceInverse, not the icon.symbolInverse used in
                // HeadlinePrimaryIconInverseView.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.surfaceInverse,
                    onClick = onClick,
                )
            }
        },
    )
}
