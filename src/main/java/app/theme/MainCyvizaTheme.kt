package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * mainCyvizaTheme with every setting at its default (system dark mode, teal palette, medium sizes,
 * rounded corners) around content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainCyvizaTheme(content: @Composable () -> Unit) {
    CyvizaThemeKt.mainCyvizaTheme(null, null, null, null, false, content as Function2<Any?, Any?, Any?>, currentComposer, 0)
}

/** A TextStyle of only fontSize and fontWeight, callable from Java (TextUnit as its packed long). */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight): TextStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight)

/** RoundedCornerShape(size), callable from Java with size in dp. */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
