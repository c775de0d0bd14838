/*
 * Wraps Compose content in YooTheme built from an optional ComposeStyle and tints the hosting
 * activity's status and navigation bars with the theme's tintBg color. fragmentComposeView puts
 * the same wrapper into a new ComposeView for use outside setContent of an activity. A null style
 * means light mode, the default light and dark palette and no custom font family.
 */
package ru.evtatia.sdk.guiCompose.theme.utils

import android.content.Context

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.WindowCompat

import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle

@Composable
fun ActivityComposeView(
    style: ComposeStyle?,
    content: @Composable () -> Unit
) {
    val darkTheme = style?.darkTheme ?: false
    val palette = style?.palette?.value ?: Palette(YooColors.defaultColorsLight, YooColors.defaultColorsDark)
    // Each font resource becomes a Font with its numeric weight; with no font resources the family
    // stays null.
    val fontFamily: FontFamily? = style?.fontResources?.map { fontResource ->
        androidx.compose.ui.text.font.Font(
            resId = fontResource.resId,
            weight = FontWeight(fontResource.weight)
        )
    }?.let {
        FontFamily(it)
    }

    YooTheme(palette, darkTheme, fontFamily) {
        var context = LocalContext.current
        // Unwraps nested ContextWrappers until an Activity is reached, since LocalContext may be a
        // wrapper around it.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val activity = context as? Activity
        // Throws IllegalStateException when no Activity is found in the chain.
        val window = checkNotNull(activity?.window)

        // Read inside YooTheme, so the color reflects the chosen palette and darkTheme.
        val color = YooTheme.colors.theme.run {
            tintBg
        }.toArgb()

        // SideEffect runs after each successful composition, so bar colors follow theme changes;
        // bar icons are dark when the theme is light.
        SideEffect(effect = {
            window.setVersionedStatusBarColor(color)
            window.navigationBarColor = color
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = !darkTheme
            windowInsetsController.isAppearanceLightNavigationBars = !darkTheme
        })

        content()
    }

}

fun fragmentComposeView(
    context: Context,
    style: ComposeStyle?,
    content: @Composable () -> Unit
) =
    ComposeView(context).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ActivityComposeView(style, content)
        }
    }
