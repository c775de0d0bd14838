@file:JvmName("ThemeColors")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.obnevo.cyviza.Game

/** An Android color resource as a Compose color, read through the application's resources. */
fun colorFromResource(resource: Int): Color = Color(Game.appContext.resources.getColor(resource))

/**
 * mainCyvizaTheme with every setting at its default (system dark mode, teal palette, medium sizes,
 * rounded corners) around content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainCyvizaTheme(content: @Composable () -> Unit) {
    CyvizaThemeKt.mainCyvizaTheme(null, null, null, null, false, content as Function2<Any?, Any?, Any?>, currentComposer, 0)
}
