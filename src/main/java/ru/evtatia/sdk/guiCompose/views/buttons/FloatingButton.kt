/*
 * Shows a circular floating action button with one icon, which defaults to an add drawable in
 * white, on a background tinted by YooTheme.getTintColor().
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    painter: Painter = painterResource(id = R.drawable.ic_add),
    contentColor: Color = YooTheme.colors.background.white,
) {
    // This resolves to the material FloatingActionButton rather than this function, because it
    // passes backgroundColor and shape, which this function does not accept.
    FloatingActionButton(
        onClick = { onClick() },
        backgroundColor = YooTheme.getTintColor(),
        contentColor = contentColor,
        shape = CircleShape
    ) {
        Icon(
            painter = painter,
            contentDescription = null
        )
    }
}
