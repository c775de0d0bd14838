/*
 * Holds the colors for drawing an icon: a surface behind it and the symbol on it. Fade and ghost
 * defaults are computed from the tint passed in the same call, so giving only the tints yields a
 * full set, while the companion presets set every value explicitly.
 */
package ru.evtatia.sdk.guiCompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.getTintFade

/**
 * Marks instances as unchanging for Compose, so composables that receive an equal IconColors can
 * skip recomposition.
 */
@Immutable
data class IconColors(
    val surfaceTint: Color = Color.Unspecified,
    val surfaceFade: Color = surfaceTint.getTintFade(),
    val surfaceGhost: Color = surfaceTint.copy(alpha = 0.15f),
    val surfaceInverse: Color = Color.White,
    val symbolDefault: Color = Color.Unspecified,
    val symbolTint: Color = Color.Unspecified,
    val symbolFade: Color = symbolTint.getTintFade(),
    val symbolInverse: Color = Color.White
) {

    companion object {

        /**
         * Both presets hold identical values; each ghost is the tint with alpha byte 0x26, about
         * the 15% the default rule would give.
         */
        val defaultColorsLight =
            IconColors(
                surfaceTint = Color(0xFF8B3FFD),
                surfaceFade = Color(0xFFB08EE4),
                surfaceGhost = Color(0x268B3FFD),
                surfaceInverse = Color(0xFFFFFFFF),
                symbolDefault = Color(0xFF8B3FFD),
                symbolTint = Color(0xFF8B3FFD),
                symbolFade = Color(0xFFB08EE4),
                symbolInverse = Color(0xFFFFFFFF)
            )

        val defaultColorsDark =
            IconColors(
                surfaceTint = Color(0xFF8B3FFD),
                surfaceFade = Color(0xFFB08EE4),
                surfaceGhost = Color(0x268B3FFD),
                surfaceInverse = Color(0xFFFFFFFF),
                symbolDefault = Color(0xFF8B3FFD),
                symbolTint = Color(0xFF8B3FFD),
                symbolFade = Color(0xFFB08EE4),
                symbolInverse = Color(0xFFFFFFFF)
            )
    }
}
