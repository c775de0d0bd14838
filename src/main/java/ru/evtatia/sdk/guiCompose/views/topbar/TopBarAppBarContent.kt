/*
 * Makes everything in the top-bar row draw with the given content color at full opacity. It then
 * hands the navigation icon, title and actions to TopBarRowsContent, passing the caller's RowScope
 * through unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Содержимое TopAppBar с заданным цветом контента и полной непрозрачностью.
 */
@Composable
internal fun TopBarAppBarContent(
    content: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    navigationPainter: Painter?,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    contentColor: Color,
    scope: RowScope,
) {
    // Providing alpha 1f overrides any lower content alpha set higher in the tree, so the title
    // and icons are not dimmed.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalContentAlpha provides 1f
    ) {
        TopBarRowsContent(
            navigationPainter = navigationPainter,
            scope = scope,
            content = content,
            actions = actions,
            navigationContentDescription = navigationContentDescription,
            onNavigationClick = onNavigationClick,
        )
    }
}
