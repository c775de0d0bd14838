/*
 * Draws a caption-sized paragraph in the theme's ghost color. The caller's modifier goes straight
 * to the Text, so any size, padding or alignment comes only from that modifier.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FormParagraph(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = YooTheme.colors.type.ghost,
        style = YooTheme.typography.caption1
    )
}
