/*
 * Provides content with one of YooRippleTheme's ripple presets, chosen by type and Colored when no
 * type is given.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RippleTheme(type: RippleType = RippleType.Colored, content: @Composable () -> Unit) {
    // The chosen configuration reaches only content; ripples outside this call keep whatever
    // configuration is provided above it.
    CompositionLocalProvider(
        LocalRippleConfiguration provides when (type) {
            RippleType.Default -> YooRippleTheme.defaultTheme
            RippleType.Inverse -> YooRippleTheme.inverseTheme
            RippleType.Colored -> YooRippleTheme.coloredTheme
            RippleType.AlwaysWhite -> YooRippleTheme.alwaysWhiteTheme
            RippleType.AlwaysBlack -> YooRippleTheme.alwaysBlackTheme
        },
        content = content
    )
}
