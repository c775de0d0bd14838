package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The outline an icon's background or image takes.
 */
enum class IconShapeType {
    CIRCLE,
    RECTANGLE
}

/**
 * A rectangle keeps the theme's box radius; a circle is round.
 */
@Composable
@ReadOnlyComposable
fun IconShapeType.toComposeShape(): Shape = when (this) {
    IconShapeType.CIRCLE -> CircleShape
    IconShapeType.RECTANGLE -> RoundedCornerShape(YooTheme.dimens.radiusBox)
}
