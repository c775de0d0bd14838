/*
 * Draws a rounded tile of fixed height, wider when isLarge, coloured by the given style and
 * clickable with a ripple only when onClick is set. The title and then the icon slot share one
 * Box, so the slot paints above the title.
 */
package ru.evtatia.sdk.guiCompose.views.box

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** Содержимое BoxIconMain: фон, нажатие, заголовок и слот иконки */
@Composable
@Suppress("CyclomaticComplexMethod")
internal fun BoxIconMainContent(
    modifier: Modifier,
    isLarge: Boolean,
    style: BoxIconViewStyle,
    onClick: (() -> Unit)?,
    title: String,
    icon: @Composable BoxScope.() -> Unit
) {
    val width = if (isLarge) {
        YooTheme.dimens.boxIconLargeViewWidth
    } else {
        YooTheme.dimens.boxIconViewWidth
    }
    // Order matters: clip comes before background and clickable so the fill and the ripple keep
    // the rounded corners, and padding comes last so it insets only the content while the whole
    // tile stays touchable.
    val boxModifier = modifier
        .size(width = width, height = YooTheme.dimens.boxIconViewHeight)
        .clip(RoundedCornerShape(YooTheme.dimens.radiusBox))
        .background(color = style.backgroundColor)
        .then(
            if (onClick != null) {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
            } else {
                // Without onClick the chain is left unchanged, so there is no click handling or
                // ripple.
                Modifier
            }
        )
        .padding(YooTheme.dimens.boxIconViewPadding)
    Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = title,
            color = style.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = YooTheme.typography.caption1Medium,
        )
        // Drawn after the title; it sits at TopStart unless it aligns itself through BoxScope.
        icon()
    }
}
