/*
 * Gives the two small icon-chip styles their theme colors for background and text, enabled and
 * disabled, with no icon colors, unlike ChipIconLargeViewStyle. The getters read YooTheme.colors,
 * so they must be called during composition.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

public enum class ChipIconViewStyle {
    InverseTint,
    InverseDark;

    internal val backgroundColor: Color
        @Composable
        get() = when(this) {
            InverseTint -> YooTheme.colors.theme.tintCard
            // InverseDark pairs a white background with black text, while InverseTint uses
            // tintCard with tint text.
            InverseDark -> YooTheme.colors.background.white
        }

    internal val disabledBackgroundColor: Color
        @Composable
        get() = when(this) {
            InverseTint -> YooTheme.colors.background.actionRipple
            InverseDark -> YooTheme.colors.background.actionRippleInverse
        }

    internal val disabledTextColor: Color
        @Composable
        get() = when(this) {
            InverseTint -> YooTheme.colors.type.disable
            InverseDark -> YooTheme.colors.type.ghostInverse
        }

    internal val textColor: Color
        @Composable
        get() = when(this) {
            InverseTint -> YooTheme.colors.theme.tint
            InverseDark -> YooTheme.colors.background.black
        }
}
