package com.obnevo.cyviza.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.CyvizaCompositionLocals

/** The palette app.theme.CyvizaThemeKt provides: tintColor fills the screens' surfaces, secondaryBackground the buttons. */
class CyvizaColors(val tintColor: Color, val secondaryBackground: Color)

/** Text styles in the order app.theme.CyvizaThemeKt passes them. */
class CyvizaTypography(val title: TextStyle, val body: TextStyle, val medium: TextStyle, val small: TextStyle, val bold: TextStyle) {
    val heading: TextStyle get() = title
    val toolbar: TextStyle get() = bold
    val caption: TextStyle get() = small
}

/** Spacing in dp and the corner shape; the last argument of the Java caller is unused. */
class CyvizaShape(val spacing: Dp, val corners: Shape) {
    constructor(spacing: Float, corners: Shape, unused: Any?) : this(Dp(spacing), corners)
}

/** The mood image id and its content description. */
class CyvizaImage(val id: Int, val description: String)

/** Reads the values mainCyvizaTheme provides. */
object CyvizaTheme {
    val colors: CyvizaColors
        @Composable get() = CyvizaCompositionLocals.colors.current as CyvizaColors

    val typography: CyvizaTypography
        @Composable get() = CyvizaCompositionLocals.typography.current as CyvizaTypography

    fun colorFromResource(resource: Int): Color = app.theme.colorFromResource(resource)
}
