/*
 * Lets composables read the theme supplied through composition locals. Each property returns its
 * local's current value from the nearest provider above the caller, and the colour getters are
 * shortcuts into that colour set.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The values YooTheme provides to the composition below it.
 */
object YooTheme {
    val colors: YooColors
        @Composable
        @ReadOnlyComposable
        get() = LocalYooColors.current

    val dimens: Dimens
        @Composable
        @ReadOnlyComposable
        get() = LocalYooDimens.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalYooTypography.current

    /**
     * Follows whatever colours the enclosing provider supplies.
     */
    @Composable
    @ReadOnlyComposable
    fun getPrimaryColor(): Color = colors.type.primary

    @Composable
    @ReadOnlyComposable
    fun getSecondaryColor(): Color = colors.type.secondary

    @Composable
    @ReadOnlyComposable
    fun getInverseColor(): Color = colors.type.inverse

    @Composable
    @ReadOnlyComposable
    fun getDisabledColor(): Color = colors.type.disable

    @Composable
    @ReadOnlyComposable
    fun getTintColor(): Color = colors.theme.tint

    @Composable
    @ReadOnlyComposable
    fun getTextLinkColor(): Color = colors.theme.button.textLink
}
