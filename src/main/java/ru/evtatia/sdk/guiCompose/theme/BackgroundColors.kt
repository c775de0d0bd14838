/*
 * Holds the surface colours of the Compose theme as one immutable value, with light and dark
 * presets. Every field except white and black defaults to Color.Unspecified, so a partly filled
 * instance leaves the rest unspecified. @Immutable tells Compose the value never changes after
 * construction, so it can skip work when an equal instance is passed.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Surface colours. The field order is the parcel order of BackgroundColorsParceler.
 */
@Immutable
data class BackgroundColors(
    val default: Color = Color.Unspecified,
    val card: Color = Color.Unspecified,
    val divider: Color = Color.Unspecified,
    val border: Color = Color.Unspecified,
    val ghost: Color = Color.Unspecified,
    val tone: Color = Color.Unspecified,
    val inverse: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
    val alert: Color = Color.Unspecified,
    val ghostAlert: Color = Color.Unspecified,
    val actionRipple: Color = Color.Unspecified,
    val actionRippleInverse: Color = Color.Unspecified,
    val white: Color = Color.White,
    val black: Color = Color.Black,
    val cardInverse: Color = Color.Unspecified,
    val iconBar: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Values are 0xAARRGGBB. The translucent entries are black overlays that blend with
         * whatever lies beneath: divider 0x1F (31/255 ≈ 12%), border 0x33 (20%) and ghost 0x0D (≈
         * 5%). ghostAlert is alert at 0x26 (≈ 15%).
         */
        val defaultColorsLight = BackgroundColors(
            default = Color(0xFFF2F2F5),
            card = Color(0xFFFFFFFF),
            divider = Color(0x1F000000),
            border = Color(0x33000000),
            ghost = Color(0x0D000000),
            tone = Color(0xFFE6E6EB),
            inverse = Color(0xFF1D1D1F),
            success = Color(0xFF00A656),
            alert = Color(0xFFF0403C),
            ghostAlert = Color(0x26F0403C),
            actionRipple = Color(0x1F000000),
            actionRippleInverse = Color(0x33FFFFFF),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF000000),
            cardInverse = Color(0xFF2C2C2E),
            iconBar = Color(0xFFFFFFFF),
        )

        /**
         * The dark set turns the overlays from black to white at the same alphas and swaps the
         * ripple pair, so actionRipple here equals actionRippleInverse in the light set.
         */
        val defaultColorsDark = BackgroundColors(
            default = Color(0xFF121214),
            card = Color(0xFF1F1F22),
            divider = Color(0x1FFFFFFF),
            border = Color(0x33FFFFFF),
            ghost = Color(0x0DFFFFFF),
            tone = Color(0xFF2C2C2E),
            inverse = Color(0xFFFFFFFF),
            success = Color(0xFF1CC36F),
            alert = Color(0xFFFF5A55),
            ghostAlert = Color(0x26FF5A55),
            actionRipple = Color(0x33FFFFFF),
            actionRippleInverse = Color(0x1F000000),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF000000),
            cardInverse = Color(0xFFF2F2F5),
            iconBar = Color(0xFF1F1F22),
        )
    }
}
