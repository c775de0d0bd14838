/*
 * Maps each style to theme colours for background and text; the getters are composable, so they
 * can be read only during composition.
 */
package ru.evtatia.sdk.guiCompose.views.box

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Стили встроенной иконки
 */
enum class BoxIconViewStyle {

    /** Для выделения контента */
    Tint,

    /** Для использования внутри Card */
    Inverse;

    /**
     * Tint uses the theme tint with inverse text, Inverse the card tint with primary text.
     */
    internal val backgroundColor: Color
        @Composable
        get() = when (this) {
            Tint -> YooTheme.colors.theme.tint
            Inverse -> YooTheme.colors.theme.tintCard
        }

    internal val textColor: Color
        @Composable
        get() = when (this) {
            Tint -> YooTheme.colors.type.inverse
            Inverse -> YooTheme.colors.type.primary
        }
}
