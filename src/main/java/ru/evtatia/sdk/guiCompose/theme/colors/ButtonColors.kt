/*
 * Holds the theme's button colors as one immutable value, with two preset sets kept in the
 * companion object. The fade and ghost surfaces default to values derived from the tint, so a
 * caller who passes only a tint still gets matching surfaces.
 */
package ru.evtatia.sdk.guiCompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.getTintFade

/**
 * Default arguments are evaluated in order, so surfaceFade and surfaceGhost use the surfaceTint
 * passed in. For example, passing only surfaceTint gives a surfaceGhost of that same color at
 * alpha 0.15.
 */
@Immutable
data class ButtonColors(
    val surfaceTint: Color = Color.Unspecified,
    val surfaceFade: Color = surfaceTint.getTintFade(),
    val surfaceGhost: Color = surfaceTint.copy(alpha = .15f),
    val surfaceInverse: Color = Color.White,
    val textAction: Color = Color.Unspecified,
    val textInverse: Color = Color.White,
    val textLink: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Every field is set explicitly, so none of these values comes from the surfaceTint
         * defaults.
         */
        val defaultColorsDark = ButtonColors(
            surfaceTint = Color(0xFF8B3FFD),
            surfaceFade = Color(0xFFB08EE4),
            surfaceGhost = Color(0x268B3FFD),
            surfaceInverse = Color(0xFFFFFFFF),
            textAction = Color(0xFF8B3FFD),
            textInverse = Color(0xFFFFFFFF),
            textLink = Color(0xFF8B3FFD)
        )

        /**
         * Every field is set explicitly here as well, so nothing is derived from surfaceTint.
         */
        val defaultColorsLight = ButtonColors(
            surfaceTint = Color(0xFF8B3FFD),
            surfaceFade = Color(0xFFB08EE4),
            surfaceGhost = Color(0x268B3FFD),
            surfaceInverse = Color(0xFFFFFFFF),
            textAction = Color(0xFF8B3FFD),
            textInverse = Color(0xFFFFFFFF),
            textLink = Color(0xFF8B3FFD)
        )
    }
}
