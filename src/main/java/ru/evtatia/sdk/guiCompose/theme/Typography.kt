/*
 * Builds the kit's Compose text styles from one font family and one colour. Each style is computed
 * once per Typography instance.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val defaultFontFamily: FontFamily = FontFamily.SansSerif

/**
 * Text styles of the kit, all in one family and one colour; a caller copies a style to change
 * its colour.
 */
@Immutable
data class Typography(val family: FontFamily, val color: Color) {
    /**
     * The arguments are font size then line height, both in sp, so headline1 is 28 sp text on a 34
     * sp line. As body properties these styles stay out of equals, but they derive only from
     * family and color.
     */
    val headline1 = style(28, 34, FontWeight.Bold)
    val title1 = style(24, 30, FontWeight.Bold)
    val title2 = style(20, 26, FontWeight.Bold)
    val title3 = style(18, 24, FontWeight.Medium)
    val body = style(16, 22, FontWeight.Normal)
    val bodyMedium = style(16, 22, FontWeight.Medium)
    val caption1 = style(14, 18, FontWeight.Normal)
    val caption1Medium = style(14, 18, FontWeight.Medium)
    val caption2 = style(12, 16, FontWeight.Normal)
    val captionBar = style(10, 12, FontWeight.Medium)

    private fun style(size: Int, lineHeight: Int, weight: FontWeight) = TextStyle(
        color = color,
        fontFamily = family,
        fontWeight = weight,
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
    )
}

/**
 * Uses sans-serif with the light set's primary colour. It takes no arguments, so dark mode plays
 * no part here.
 */
fun getTypography(): Typography = Typography(defaultFontFamily, TypeColors.defaultColorsLight.primary)
