package ru.evtatia.sdk.guiCompose.views.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorAlertFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView

/**
 * Компонент "Информационная подсказка".
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param leftElement Элемент слева от текста.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param type Тип ripple-эффекта.
 * @param onClick Действие по нажатию.
 */
@Composable
fun Tip(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,

    backgroundColor: Color,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    RippleTheme(type) {
        // RippleTheme(type) wraps the whole row, so the ripple() indication below is created
        // inside it. Wrappers with dark backgrounds pass RippleType.Inverse.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) {
                        YooTheme.dimens.elevationDefault
                    } else {
                        // With withShadow false the shadow modifier stays in the chain with zero
                        // elevation.
                        0.dp
                    },
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without leftElement the spacer is skipped too, so the message starts right at the
            // inner padding.
            leftElement?.let {
                it()
                Spacer(Modifier.width(YooTheme.dimens.spaceM))
            }
            // The height is fixed at tipHeight whatever the message. Capping at two lines with an
            // ellipsis keeps a long message inside the card instead of overflowing it.
            Text(
                text = message,
                modifier = Modifier.testTag("Tip.message"),

                    color = if (enabled) {
                        // With enabled false only the colour changes here. The row's clickable
                        // also stops calling onClick, and wrappers pass the same flag to their
                        // icons.
                        messageColor
                    } else {
                        messageDisableColor
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Информационная подсказка с элементами слева и справа от текста.
 */
@Composable
fun TipDoubleImage(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    rightElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,

    backgroundColor: Color,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit,
    onRightElementClick: (() -> Unit)?
) {
    // This uses the same modifier chain and left part as Tip, plus an optional right element after
    // the message. Keep the two chains in step when changing either.
    RippleTheme(type) {
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) {
                        YooTheme.dimens.elevationDefault
                    } else {
                        0.dp
                    },
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leftElement?.let {
                it()
                Spacer(Modifier.width(YooTheme.dimens.spaceM))
            }
            // weight(1f) gives the message all the width left after both elements. A long message
            // is then ellipsized instead of pushing the right element out of the row. Tip needs no
            // weight because nothing follows its text.
            Text(
                text = message,
                modifier = Modifier
                    .testTag("Tip.message")
                    .weight(1f),

                    color = if (enabled) {
                        messageColor
                    } else {
                        messageDisableColor
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium
            )
            // Without rightElement neither the spacer nor the box is emitted, and
            // onRightElementClick goes unused.
            rightElement?.let {
                Spacer(Modifier.width(YooTheme.dimens.spaceM))
                Box(
                    modifier = onRightElementClick?.let {
                        // This inner clickable takes taps on the right element, so they call
                        // onRightElementClick and never onClick. When onRightElementClick is null
                        // the box gets a plain Modifier and taps reach the row. indication is
                        // null, so tapping the right element shows no ripple. enabled is shared,
                        // so a disabled tip disables both targets.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = enabled,
                            onClick = onRightElementClick
                        )
                    } ?: Modifier, contentAlignment = Alignment.Center
                ) {
                    rightElement()
                }
            }
        }
    }
}

/**
 * Плашка с изображением.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: () -> Unit = {}
) {
    // This is a light card with an image on the left. Its shape defaults to RECTANGLE, while the
    // other wrappers default to CIRCLE. A null painter leaves the message alone in the card. The
    // Colored ripple default of Tip applies.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let { { IconImageView(painter = it, enabled = enabled, type = leftElementShapeType) } },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick,
    )
}
/**
 * Плашка с изображением в маркетинговых целях.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] левая картинка.
 * @param rightPainter [Painter] правая картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param onClick Действие по нажатию.
 * @param leftIconShapeType Тип формы для отображения левой иконки.
 * @param rightIconShapeType Тип формы для отображения правой иконки.
 * @param onRightElementClick Действие по нажатию на правую иконку.
 */
@Composable
fun TipMarketingDoubleImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {},
    leftIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    rightIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onRightElementClick: () -> Unit = {}
) {
    // This is the marketing variant on the tint background, with inverse text and ripple. The
    // disabled text colour is the background.actionRippleInverse token. onRightElementClick is
    // non-null with an empty default. So whenever rightPainter is given, the right icon is always
    // its own tap target, and tapping it never reaches onClick.
    TipDoubleImage(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                // The left icon uses the inverse fade style and the right one the plain fade
                // style. Both follow enabled.
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftIconShapeType
                )
            }
        },
        rightElement = rightPainter?.let {
            {
                IconVectorFadeView(
                    painter = it,
                    enabled = enabled,
                    type = rightIconShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        type = RippleType.Inverse,
        onClick = onClick,
        onRightElementClick = onRightElementClick
    )
}
/**
 * Плашка с изображением в маркетинговых целях.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipMarketingView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This has the same colours and ripple as TipMarketingDoubleImageView but no right element. It
    // differs from TipVectorFadeInverseView only in background: tint here, background.cardInverse
    // there.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        type = RippleType.Inverse,
        onClick = onClick
    )
}

/**
 * Плашка с одним символом.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param value Значение для отображения.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipValueFadeView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // A null value means no left element, and the message fills the card. enabled is passed into
    // the icon so it follows the tip's disabled state.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValueFadeView(
                    text = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с одним символом.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param value Значение для отображения.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipValuePrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is the same as TipValueFadeView except for the icon composable. That icon is the only
    // thing setting the two apart.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValuePrimaryView(
                    text = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с одним символом.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param value Значение для отображения.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipValueView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    // This has no shape parameter. IconValueView gets only value and enabled, so its shape is
    // whatever that view uses.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = value?.let {
            {
                IconValueView(text = it, enabled = enabled)
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с иконкой с красной заливкой вписанной в форму.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipVectorAlertFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is a light card with the alert fade icon. A null painter drops the icon and the spacer.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorAlertFadeView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с иконкой с цветной заливкой вписанной в форму.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftIconShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipVectorFadeInverseView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftIconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is an inverse card on background.cardInverse, with inverse text, the inverse disabled
    // colour and the inverse ripple. The shape parameter is named leftIconShapeType here but
    // leftElementShapeType in the sibling wrappers. Named arguments therefore cannot be moved
    // between them unchanged.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeInverseView(
                    painter = it,
                    enabled = enabled,
                    type = leftIconShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.background.cardInverse,
        type = RippleType.Inverse,
        onClick = onClick
    )
}

/**
 * Плашка с иконкой с серой заливкой вписанной в форму.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipVectorFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is a light card with the fade icon. Only the icon composable differs from
    // TipVectorPrimaryView and TipVectorView.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorFadeView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с иконкой с цветной заливкой вписанной в форму.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipVectorPrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is a light card with the primary icon. A null painter drops the icon and the spacer.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorPrimaryView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}

/**
 * Плашка с иконкой.
 *
 * @param message Текстовая информация.
 * @param modifier Modifier extension.
 * @param painter [Painter] картинка.
 * @param enabled Доступность для пользователя.
 * @param withShadow Наличие тени.
 * @param leftElementShapeType Тип формы для отображения.
 * @param onClick Действие по нажатию.
 */
@Composable
fun TipVectorView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    leftElementShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: () -> Unit = {}
) {
    // This is a light card with the plain vector icon. A null painter drops the icon and the
    // spacer.
    Tip(
        message = message,
        modifier = modifier,
        leftElement = painter?.let {
            {
                IconVectorView(
                    painter = it,
                    enabled = enabled,
                    type = leftElementShapeType
                )
            }
        },
        enabled = enabled,
        withShadow = withShadow,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        onClick = onClick
    )
}
