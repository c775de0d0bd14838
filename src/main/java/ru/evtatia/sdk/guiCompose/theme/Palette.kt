package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable

/**
 * The light and dark colour sets that YooTheme chooses between.
 */
@Immutable
data class Palette(
    val light: YooColors = YooColors.defaultColorsLight,
    val dark: YooColors = YooColors.defaultColorsDark,
)
