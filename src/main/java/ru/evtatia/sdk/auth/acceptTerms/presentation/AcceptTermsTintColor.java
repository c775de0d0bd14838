/*
 * Resolves the theme's colors for the given composer and int, then returns the theme group's tint
 * background entry as a long.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public final class AcceptTermsTintColor {
    public static long tintBackgroundColor(YooTheme tintBackgroundColor, Composer composer, int i) {
        return tintBackgroundColor.getColors(composer, i).getTheme().getTintBg_0d7_KjU();
    }
}
