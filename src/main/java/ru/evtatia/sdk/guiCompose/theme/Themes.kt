/*
 * YooTheme chooses the light or dark palette, picks dimensions by screen width and builds
 * typography from a font family and the palette's primary text colour, then provides all three to
 * content through composition locals.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily

/**
 * These defaults apply only where no YooTheme encloses the reader: light colours and the standard
 * dimensions and typography.
 */
internal val LocalYooColors = staticCompositionLocalOf { YooColors.defaultColorsLight }
internal val LocalYooDimens = staticCompositionLocalOf { getDimens() }
internal val LocalYooTypography = staticCompositionLocalOf { getTypography() }

@Composable
fun YooTheme(
    palette: Palette = Palette(light = YooColors.defaultColorsLight, dark = YooColors.defaultColorsDark),
    isDark: Boolean = isSystemInDarkTheme(),
    family: FontFamily? = null,
    content: @Composable () -> Unit
) {
    val colorScheme = run {
        if (isDark) palette.dark
        else palette.light
    }

    val dimens = run {
        // Only widths above 600 dp switch to the wider dimensions; exactly 600 keeps the standard
        // ones.
        if(LocalConfiguration.current.screenWidthDp > 600) getDimens600()
        else getDimens()
    }


    val typography = Typography(family ?: defaultFontFamily, colorScheme.type.primary)

    CompositionLocalProvider(
        LocalYooColors provides colorScheme,
        LocalYooDimens provides dimens,
        LocalYooTypography provides typography,
        content = content
    )
}
