package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Colours of a text chip. The getters read YooTheme, so call them only inside composition.
 */
public enum class ChipViewStyle {
    Tint;

    internal val backgroundColor: Color
        @Composable
        get() = YooTheme.colors.theme.tint

    internal val disabledBackgroundColor: Color
        @Composable
        get() = YooTheme.colors.background.actionRipple

    internal val textColor: Color
        @Composable
        get() = YooTheme.colors.theme.button.textInverse

    internal val disabledTextColor: Color
        @Composable
        get() = YooTheme.colors.type.disable
}

/**
 * A text chip of the regular height.
 */
@Composable
public fun ChipView(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    style: ChipViewStyle = ChipViewStyle.Tint,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) = ChipView1(
    modifier = modifier,
    isLarge = false,
    enabled = enabled,
    style = style,
    onClick = onClick,
    text = text,
)
