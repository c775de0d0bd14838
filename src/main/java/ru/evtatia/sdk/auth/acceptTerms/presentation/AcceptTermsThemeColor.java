/*
 * Forwards the theme, composer and int unchanged to MiscUtils.getSecondaryColor and returns its
 * long result.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import comparison.MiscUtils;

import ru.evtatia.sdk.guiCompose.theme.YooTheme;

public final class AcceptTermsThemeColor {
    public static long getSecondaryColor(YooTheme getSecondaryColor, Composer composer, int i) {
        long secondaryColor = MiscUtils.getSecondaryColor(getSecondaryColor, composer, i);
        return secondaryColor;
    }
}
