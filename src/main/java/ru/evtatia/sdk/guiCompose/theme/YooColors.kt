/*
 * Bundles the type, background and theme color groups into one palette, with light and dark
 * presets built from each group's matching defaults.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable

@Immutable
data class YooColors(
    val type: TypeColors = TypeColors(),
    val background: BackgroundColors = BackgroundColors(),
    val theme: ThemeColors = ThemeColors(),
) {
    companion object {
        val defaultColorsLight = YooColors(
            TypeColors.defaultColorsLight,
            BackgroundColors.defaultColorsLight,
            ThemeColors.defaultColorsLight,
        )

        val defaultColorsDark = YooColors(
            TypeColors.defaultColorsDark,
            BackgroundColors.defaultColorsDark,
            ThemeColors.defaultColorsDark,
        )
    }
}
