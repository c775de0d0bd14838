/*
 * Holds the Compose theme's text and symbol colours, all Color.Unspecified by default, with light
 * and dark presets. getTypography takes its text colour from the light primary.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Text and symbol colours. The field order is the parcel order of TypeColorsParceler.
 */
@Immutable
data class TypeColors(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val ghost: Color = Color.Unspecified,
    val inverse: Color = Color.Unspecified,
    val secondaryInverse: Color = Color.Unspecified,
    val ghostInverse: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
    val alert: Color = Color.Unspecified,
    val black: Color = Color.Unspecified,
    val disable: Color = Color.Unspecified,
) {
    companion object {
        /**
         * secondaryInverse and ghostInverse are inverse at alpha 0xB3 (179/255 ≈ 70%) and 0x66
         * (102/255 = 40%).
         */
        val defaultColorsLight = TypeColors(
            primary = Color(0xFF1D1D1F),
            secondary = Color(0xFF8A8A8E),
            ghost = Color(0xFFC4C4C6),
            inverse = Color(0xFFFFFFFF),
            secondaryInverse = Color(0xB3FFFFFF),
            ghostInverse = Color(0x66FFFFFF),
            success = Color(0xFF00A656),
            alert = Color(0xFFF0403C),
            black = Color(0xFF000000),
            disable = Color(0xFFBDBDBF),
        )

        /**
         * Compared with the light set, primary and inverse swap, and the inverse variants keep
         * their alphas over the dark text colour. ghost equals disable here.
         */
        val defaultColorsDark = TypeColors(
            primary = Color(0xFFFFFFFF),
            secondary = Color(0xFF9E9EA3),
            ghost = Color(0xFF5C5C60),
            inverse = Color(0xFF1D1D1F),
            secondaryInverse = Color(0xB31D1D1F),
            ghostInverse = Color(0x661D1D1F),
            success = Color(0xFF1CC36F),
            alert = Color(0xFFFF5A55),
            black = Color(0xFF000000),
            disable = Color(0xFF5C5C60),
        )
    }
}
