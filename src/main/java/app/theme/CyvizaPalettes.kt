/*
 * Holds twelve fixed palettes, a light and a dark one under each of six color names. Each is a
 * CyvizaColors of two Compose colors given as 0xAARRGGBB longs, so all of them are fully opaque.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import com.obnevo.cyviza.theme.CyvizaColors

/** The light and dark palette of each ThemeColor: surface tint first, button background second. */
object CyvizaPalettes {
    @JvmField val purpleLight = CyvizaColors(Color(0xFFE1BEE7), Color(0xFF9C27B0))
    @JvmField val purpleDark = CyvizaColors(Color(0xFF4A148C), Color(0xFF7B1FA2))
    /**
     * CyvizaColors takes its two colors by position, so a new palette must keep the order of tint
     * then button background.
     */
    @JvmField val orangeLight = CyvizaColors(Color(0xFFFFE0B2), Color(0xFFFF9800))
    @JvmField val orangeDark = CyvizaColors(Color(0xFFE65100), Color(0xFFF57C00))
    @JvmField val blueLight = CyvizaColors(Color(0xFFBBDEFB), Color(0xFF2196F3))
    @JvmField val blueDark = CyvizaColors(Color(0xFF0D47A1), Color(0xFF1976D2))
    @JvmField val redLight = CyvizaColors(Color(0xFFFFCDD2), Color(0xFFF44336))
    @JvmField val redDark = CyvizaColors(Color(0xFFB71C1C), Color(0xFFD32F2F))
    @JvmField val greenLight = CyvizaColors(Color(0xFFC8E6C9), Color(0xFF4CAF50))
    @JvmField val greenDark = CyvizaColors(Color(0xFF1B5E20), Color(0xFF388E3C))
    @JvmField val tealLight = CyvizaColors(Color(0xFFB2DFDB), Color(0xFF009688))
    @JvmField val tealDark = CyvizaColors(Color(0xFF004D40), Color(0xFF00796B))
}
