/*
 * Draws a rounded card with a text label on the left and optional icons on the right. BoxIconView
 * and BoxIconLargeView both pass their text, style and optional click action to BoxIconMain, along
 * with a content lambda that draws icons through BoxIcon. The style sets the card background, the
 * text colour, the ripple theme and the icon composable used for vector painters.
 */
package ru.evtatia.sdk.guiCompose.views.box

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle.Inverse
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle.Tint
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView

/**
 * isVector is not passed to BoxIconMain, so this card always uses BoxIconMain's default of false,
 * giving a 72dp height and end padding on the text; here isVector only picks how the icon is
 * drawn.
 */
@Composable
fun BoxIconView(
    text: String,
    modifier: Modifier = Modifier,
    style: BoxIconViewStyle = Tint,
    painter: Painter? = null,
    isVector: Boolean = true,
    action: (() -> Unit)? = null,
) {
    BoxIconMain(
        text = text,
        modifier = modifier,
        style = style,
        action = action,
    ) {
        // A null painter draws nothing, leaving the trailing Box empty.
        painter?.let { painterRes ->
            BoxIcon(
                painter = painterRes,
                isVector = isVector,
                style = style,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

@Composable
fun BoxIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    style: BoxIconViewStyle = Tint,
    painters: List<Painter> = emptyList(),
    isVectorPainters: Boolean = true,
    action: (() -> Unit)? = null,
) {
    // isVector is fixed to true, so the card is always 60dp tall with no extra text padding,
    // whatever isVectorPainters says.
    BoxIconMain(
        text = text,
        modifier = modifier,
        isVector = true,
        style = style,
        action = action,
    ) {
        // Every icon is anchored bottom-end and shifted left by space2XL times its index: index 0
        // sits at the right edge, and index 2 is two steps left. Later icons are drawn over
        // earlier ones where they overlap.
        painters.forEachIndexed { index, painter ->
            BoxIcon(
                painter = painter,
                isVector = isVectorPainters,
                style = style,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = YooTheme.dimens.space2XL * index),
            )
        }
    }
}

@Composable
private fun BoxIconMain(
    text: String,
    modifier: Modifier = Modifier,
    isVector: Boolean = false,
    style: BoxIconViewStyle = Tint,
    action: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The ripple type is the opposite of the style: Inverse cards get the Default ripple and Tint
    // cards get the Inverse ripple.
    RippleTheme(type = if (style == Inverse) RippleType.Default else RippleType.Inverse) {

        Box(
            modifier = modifier
                .height(if (isVector) 60.dp else 72.dp)
                .background(
                    when (style) {
                        Tint -> YooTheme.colors.theme.tint
                        Inverse -> YooTheme.colors.background.card
                    },
                    shape = RoundedCornerShape(14.dp)
                )
                .then(
                    if (action != null) {
                        // The card is clickable only when an action exists. The remembered
                        // interaction source stays the same across recompositions.
                        Modifier.clickable(
                            indication = ripple(color = YooTheme.colors.type.primary),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { action.invoke() }
                        )
                    } else Modifier
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YooTheme.dimens.space2XL, vertical = YooTheme.dimens.space2XL),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the text fill the width the trailing icon Box leaves. In the
                // non-vector case, an end padding of space9XL plus 17dp keeps extra room between
                // the text and the icons.
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = if (isVector) 0.dp else YooTheme.dimens.space9XL + 17.dp),
                    color = when (style) {
                        Tint -> YooTheme.colors.type.inverse
                        Inverse -> YooTheme.colors.type.primary
                    },
                )

                // The content lambda runs in this Box's scope, so align(BottomEnd) in the callers
                // places icons within this inner Box, not the whole card.
                Box(
                    modifier = Modifier,
                    content = content,
                )
            }
        }
    }
}

@Composable
private fun BoxIcon(
    painter: Painter,
    isVector: Boolean,
    style: BoxIconViewStyle,
    modifier: Modifier = Modifier,

    ) {
    // A non-vector painter is always drawn as a circular image, whatever the style. Vector
    // painters use the inverse icon on Tint cards and the primary icon on Inverse cards.
    when {
        !isVector -> IconImageView(painter = painter, modifier = modifier, type = IconShapeType.CIRCLE)
        style == Tint -> IconVectorPrimaryInverseView(
            painter = painter,
            modifier = modifier
        )

        style == Inverse -> IconVectorPrimaryView(
            painter = painter,
            modifier = modifier,
        )
    }
}
