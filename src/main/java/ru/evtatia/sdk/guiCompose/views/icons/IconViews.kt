package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Общий [Composable] [Icon]
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param color цвет символа
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 * @param showBackground определяет наличие фона иконки
 */
@Composable
fun IconVectorView(
    painter: Painter,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.theme.icon.symbolDefault,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE,
    showBackground: Boolean = false,
) {
    // Whether the background is shown depends only on showBackground. A disabled icon keeps the
    // surfaceGhost background, and only the symbol colour changes.
    VectorElement(
        painter = painter,
        color = if (enabled) color else YooTheme.colors.type.disable,
        backgroundColor = if (showBackground) YooTheme.colors.theme.icon.surfaceGhost else Color.Transparent,
        type = type,
        modifier = modifier
    )
}
/**
 * [Composable] [Icon] с инверсной цветовой схемой, c круглой формой, с центрированным значением
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorInverseView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    // The background is always transparent, so the disabled look comes only from the symbol
    // colour.
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolInverse
        } else {
            YooTheme.colors.background.actionRippleInverse
        },
        backgroundColor = Color.Transparent,
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] с инверсным цветом и прозрачностью
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorFadeInverseView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    // The background is actionRippleInverse whether enabled or not. Only the symbol colour changes
    // with the enabled state.
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolInverse
        } else {
            YooTheme.colors.background.actionRippleInverse
        },
        backgroundColor = YooTheme.colors.background.actionRippleInverse,
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] с светлым фоном, центрированным значением и инверсным цветом
 *
 * @param text значение иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconValuePrimaryView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    // Arguments are positional: text, symbol colour, background, shape, modifier. Keep this order
    // if the ValueElement signature changes.
    ValueElement(
        text,
        if (enabled) {
            YooTheme.colors.theme.icon.symbolInverse
        } else {
            YooTheme.colors.type.disable
        },
        if (enabled) {
            YooTheme.colors.theme.icon.surfaceTint
        } else {
            YooTheme.colors.background.actionRipple
        },
        type,
        modifier
    )
}

/**
 * [Composable] [Icon] с прозрачным фоном, центрированным значением и цвета акцента
 *
 * @param text значение иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconValueFadeView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    ValueElement(
        text,
        if (enabled) {
            YooTheme.colors.theme.icon.symbolTint
        } else {
            YooTheme.colors.type.disable
        },
        if (enabled) {
            YooTheme.colors.theme.icon.surfaceGhost
        } else {
            YooTheme.colors.background.actionRipple
        },
        type,
        modifier
    )
}

/**
 * [Composable] [Icon] с центрированным значением и цветом
 *
 * @param text значение иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 */
@Composable
fun IconValueView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The shape is always CIRCLE, but with a transparent background it has no visible effect.
    ValueElement(
        text,
        if (enabled) {
            YooTheme.colors.theme.icon.symbolDefault
        } else {
            YooTheme.colors.type.disable
        },
        Color.Transparent,
        IconShapeType.CIRCLE,
        modifier
    )
}

/**
 * [Composable] [Icon] с тенью и светлым фоном
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorPrimaryView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolInverse
        } else {
            YooTheme.colors.type.disable
        },
        backgroundColor = if (enabled) {
            YooTheme.colors.theme.icon.surfaceTint
        } else {
            YooTheme.colors.background.actionRipple
        },
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] с инверсной фоном и тенью
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorPrimaryInverseView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    // Both the symbol and background colours change with the enabled state.
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolTint
        } else {
            YooTheme.colors.background.actionRippleInverse
        },
        backgroundColor = if (enabled) {
            YooTheme.colors.background.card
        } else {
            YooTheme.colors.background.actionRippleInverse
        },
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] с тенью и красным фоном
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorAlertFadeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.background.alert
        } else {
            YooTheme.colors.type.disable
        },
        backgroundColor = if (enabled) {
            YooTheme.colors.background.ghostAlert
        } else {
            YooTheme.colors.background.actionRipple
        },
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] с тенью и цветом акцента
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconFadeVectorView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    // The background is always transparent, so a disabled icon differs only by the disable symbol
    // colour.
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolFade
        } else {
            YooTheme.colors.type.disable
        },
        backgroundColor = Color.Transparent,
        type = type,
        modifier = modifier
    )
}

/**
 * [Composable] [Icon] c прозрачным фоном и цвета акцента
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconVectorFadeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.CIRCLE
) {
    VectorElement(
        painter = painter,
        color = if (enabled) {
            YooTheme.colors.theme.icon.symbolTint
        } else {
            YooTheme.colors.type.disable
        },
        backgroundColor = if (enabled) {
            YooTheme.colors.theme.icon.surfaceGhost
        } else {
            YooTheme.colors.background.actionRipple
        },
        type = type,
        modifier = modifier
    )
}

/**
 * Shared by every vector icon. Callers choose only the colours and the shape, while the size and
 * centring stay fixed here.
 */
@Composable
private fun VectorElement(
    painter: Painter,
    color: Color,
    backgroundColor: Color,
    type: IconShapeType,
    modifier: Modifier
) {
    // The caller's modifier comes first, so its padding or offsets wrap around a box that is
    // always iconViewMediumSize. The shape only affects the background and does not clip the icon.
    // The TopStart alignment is overridden by the child's own Center alignment.
    Box(
        modifier = modifier
            .size(YooTheme.dimens.iconViewMediumSize)
            .background(backgroundColor, type.toComposeShape()),
        contentAlignment = Alignment.TopStart
    ) {
        // The null contentDescription marks the icon as decorative. The tint replaces the
        // painter's own colours entirely.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = color,
        )
    }
}

/**
 * Same layout as VectorElement, but it shows one line of text in caption1Medium instead of a
 * painter.
 */
@Composable
private fun ValueElement(
    text: String,
    color: Color,
    backgroundColor: Color,
    type: IconShapeType,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(YooTheme.dimens.iconViewMediumSize)
            .background(backgroundColor, type.toComposeShape()),
        contentAlignment = Alignment.TopStart
    ) {
        // With maxLines = 1, longer values are cut off at the end instead of wrapping. The text is
        // not clipped by the shape, so wide text can draw past a circular background.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            maxLines = 1,
            style = YooTheme.typography.caption1Medium
        )
    }
}

/**
 * [Composable] [Icon]
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 * @param type тип фигуры иконки
 */
@Composable
fun IconImageView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: IconShapeType = IconShapeType.RECTANGLE
) {
    // Disabled images are dimmed with alpha, not recoloured. RECTANGLE uses Inside, so the image
    // is only ever scaled down and keeps its whole outline. Other shapes use Crop, so the image
    // fills the clip shape with no empty corners. The default shape here is RECTANGLE, unlike the
    // vector and value icons, which default to CIRCLE.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(YooTheme.dimens.iconViewMediumSize)
            .clip(type.toComposeShape()),
        contentScale = if (type == IconShapeType.RECTANGLE) ContentScale.Inside else ContentScale.Crop,
        alpha = if(enabled) 1f else disabledAlpha
    )
}

/**
 * Unlike IconImageView, the box has no background or shape. Only the inner image is clipped.
 */
@Composable
private fun CardElement(painter: Painter, modifier: Modifier, enabled: Boolean) {
    Box(
        modifier = modifier
            .size(YooTheme.dimens.iconViewMediumSize),
        contentAlignment = Alignment.TopStart
        ) {
        // The image has no size of its own. It is measured by the painter's intrinsic size within
        // the fixed box and sits in the top-left corner. Only the image's corners are rounded by
        // radiusXS, not the box.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(YooTheme.dimens.radiusXS)),
            alpha = if(enabled) 1f else disabledAlpha
        )
    }
}
/**
 * [Composable] [CardView]
 *
 * @param painter модель изображения иконки
 * @param modifier модификатор для настройки внешнего вида и поведения компонента
 * @param enabled интерактивное состояние
 */
@Composable
fun CardView(
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Passes everything through to CardElement unchanged.
    CardElement(painter = painter, modifier = modifier, enabled = enabled)
}

/**
 * Used only by image-based views. Vector and value icons show the disabled state through theme
 * colours instead.
 */
private const val disabledAlpha = 0.3f
