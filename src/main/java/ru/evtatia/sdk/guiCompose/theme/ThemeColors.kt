package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

/**
 * Brand colours. Passing only tint derives the fade and ghost shades from it, like ButtonColors
 * and IconColors do. The field order is the parcel order of ThemeColorsParceler.
 */
@Immutable
data class ThemeColors(
    val tint: Color = Color.Unspecified,
    val tintFade: Color = tint.getTintFade(),
    val tintGhost: Color = tint.copy(alpha = .15f),
    val tintBg: Color = Color.Unspecified,
    val tintCard: Color = Color.Unspecified,
    val icon: IconColors = IconColors(surfaceTint = tint, symbolDefault = tint, symbolTint = tint),
    val button: ButtonColors = ButtonColors(surfaceTint = tint, textAction = tint, textLink = tint),
) {
    companion object {
        val defaultColorsLight = ThemeColors(
            tint = Color(0xFF8B3FFD),
            tintFade = Color(0xFFB08EE4),
            tintGhost = Color(0x268B3FFD),
            tintBg = Color(0xFFF2F2F5),
            tintCard = Color(0xFFFFFFFF),
            icon = IconColors.defaultColorsLight,
            button = ButtonColors.defaultColorsLight,
        )

        val defaultColorsDark = ThemeColors(
            tint = Color(0xFF8B3FFD),
            tintFade = Color(0xFFB08EE4),
            tintGhost = Color(0x268B3FFD),
            tintBg = Color(0xFF121214),
            tintCard = Color(0xFF1F1F22),
            icon = IconColors.defaultColorsDark,
            button = ButtonColors.defaultColorsDark,
        )
    }
}

/**
 * The faded shade of a tint: the same colour at 60% over white, opaque.
 */
fun Color.getTintFade(): Color =
    if (this == Color.Unspecified) this
    else Color(
        red = red * 0.6f + 0.4f,
        green = green * 0.6f + 0.4f,
        blue = blue * 0.6f + 0.4f,
        alpha = 1f
    )
