/*
 * Builds ripple configurations, making a new RippleConfiguration on every read. The first three
 * take their color from the active YooTheme.colors palette, and the last two use fixed colors from
 * the light background defaults.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
object YooRippleTheme {

    val defaultTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.background.actionRipple,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    val coloredTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.theme.tintFade,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    val inverseTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = YooTheme.colors.background.actionRippleInverse,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    /**
     * Always uses the light palette's actionRippleInverse and ignores the active theme, so the
     * ripple looks the same in dark mode.
     */
    val alwaysBlackTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = BackgroundColors.defaultColorsLight.actionRippleInverse,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )

    /**
     * Fixed to the light palette's actionRipple, whatever theme is active.
     */
    val alwaysWhiteTheme: RippleConfiguration
        @Composable
        get() = RippleConfiguration(
            color = BackgroundColors.defaultColorsLight.actionRipple,
            rippleAlpha = RippleDefaults.rippleAlpha(
                contentColor = Color.Black,
                lightTheme = true
            )
        )
}
