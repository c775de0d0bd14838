/*
 * Lays out one top-bar row in three parts: an optional clickable navigation icon followed by a
 * gap, a title area that takes the remaining width, and a group of actions aligned to the end. It
 * must run inside a Row, because the title's weight modifier needs the caller's RowScope, which is
 * passed in as scope.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Строка TopAppBar: иконка навигации (если есть), контент заголовка и действия.
 */
@Composable
internal fun TopBarRowsContent(
    content: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    navigationPainter: Painter?,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    scope: RowScope,
) {
    // When navigationPainter is null, neither the icon nor its spacer is emitted, so the title
    // starts at the row's leading edge.
    if (navigationPainter != null) {
        // remember keeps the same interaction source across recompositions, so the ripple state is
        // not lost.
        val navigationInteractionSource = remember { MutableInteractionSource() }
        // The unbounded ripple may draw outside the icon's bounds; the test tag lets UI tests find
        // the icon and click it.
        Icon(
            painter = navigationPainter,
            contentDescription = navigationContentDescription,
            modifier = Modifier
                .testTag(TopBarTestTags.TOP_BAR_NAVIGATION)
                .clickable(
                    interactionSource = navigationInteractionSource,
                    indication = ripple(bounded = false),
                    onClick = onNavigationClick
                )
        )
        // The Spacer has no size of its own; its end padding makes it space2XL wide, which
        // separates the icon from the title.
        Spacer(modifier = Modifier.padding(end = YooTheme.dimens.space2XL))
    }
    // weight exists only inside RowScope, so the modifier is built within with(scope) to bind it
    // to the caller's Row.
    with(scope) {
        // Weight 1f gives this Row all the width left after the unweighted icon and actions are
        // measured, which pushes the actions to the end.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = content
        )
    }
    // This Row has no weight, so it takes only its content width; its actions are spaced spaceM
    // apart.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceM, Alignment.End),
        content = actions
    )
}
