/*
 * Draws a horizontal divider in the theme's divider color and thickness, inset from the start and
 * with small top and bottom gaps. Callers can override each of these paddings, and the end padding
 * is always zero.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun PaddingItemDivider(start: Dp = YooTheme.dimens.space6XL,
                       top: Dp = YooTheme.dimens.space2XS,
                       bottom: Dp = YooTheme.dimens.space2XS,
) {
    Divider(
        modifier = Modifier.padding(
            start = start,
            top = top,
            bottom = bottom
        ), color = YooTheme.colors.background.divider, thickness = YooTheme.dimens.dividerHeight
    )

}
