/*
 * Maps each of four large icon-chip styles to theme colors for background, text and icon, in both
 * enabled and disabled states. Every getter is @Composable because it reads YooTheme.colors, so it
 * can only be called during composition.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

public enum class ChipIconLargeViewStyle {
    Tint,
    FadeTint,
    InverseTint,
    InverseDark;

    internal val backgroundColor: Color
        @Composable
        get() = when(this) {
            Tint -> YooTheme.colors.theme.tint
            FadeTint -> YooTheme.colors.theme.tintGhost
            // InverseTint and InverseDark share the tintCard background and differ only in their
            // text and icon colors.
            InverseTint -> YooTheme.colors.theme.tintCard
            InverseDark -> YooTheme.colors.theme.tintCard
        }

    internal val disabledBackgroundColor: Color
        @Composable
        get() = when(this) {
            // The three tint styles share the plain ripple background when disabled, and only
            // InverseDark uses the inverse variant; the disabled text and icon colors below split
            // the same way.
            Tint, FadeTint, InverseTint -> YooTheme.colors.background.actionRipple
            InverseDark -> YooTheme.colors.background.actionRippleInverse
        }

    internal val disabledTextColor: Color
        @Composable
        get() = when(this) {
            Tint, FadeTint, InverseTint -> YooTheme.colors.type.disable
            InverseDark -> YooTheme.colors.type.ghostInverse
        }

    internal val textColor: Color
        @Composable
        get() = when(this) {
            // Only Tint uses inverse text; FadeTint and InverseTint both color their text with the
            // theme tint.
            Tint -> YooTheme.colors.type.inverse
            FadeTint -> YooTheme.colors.theme.tint
            InverseTint -> YooTheme.colors.theme.tint
            InverseDark -> YooTheme.colors.type.primary
        }

    internal val disabledIconColor: Color
        @Composable
        get() = when(this) {
            Tint, FadeTint, InverseTint -> YooTheme.colors.type.disable
            InverseDark -> YooTheme.colors.type.ghostInverse
        }

    internal val iconColor: Color
        @Composable
        get() = when(this) {
            Tint -> YooTheme.colors.type.inverse
            FadeTint -> YooTheme.colors.theme.tint
            InverseTint -> YooTheme.colors.theme.tint
            // InverseDark's icon takes icon.symbolDefault rather than type.primary, so its icon
            // and text colors can differ.
            InverseDark -> YooTheme.colors.theme.icon.symbolDefault
        }
}
