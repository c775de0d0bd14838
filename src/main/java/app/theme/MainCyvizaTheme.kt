package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * mainCyvizaTheme with every setting at its default (system dark mode, teal palette, medium sizes,
 * rounded corners) around content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainCyvizaTheme(content: @Composable () -> Unit) {
    CyvizaThemeKt.mainCyvizaTheme(null, null, null, null, false, content as Function2<Any?, Any?, Any?>, currentComposer, 0)
}
