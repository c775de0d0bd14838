/*
 * Draws the hint icon as a clickable top-bar action, sized to the theme's spaceXL dimension and
 * tinted with the theme's default symbol colour. A click reaches onClick only while enabled is
 * true, and the test tag lets UI tests find the icon.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.two_fa.R

@Composable
internal fun TopBarHelpItem(onClick: () -> Unit, enabled: Boolean) {
    // The interaction source is remembered so that ripple state survives recomposition. The
    // unbounded ripple can draw outside the icon's bounds.
    Icon(
        painter = painterResource(R.drawable.ic_hint_m),
        contentDescription = null,
        modifier = Modifier
            .size(size = YooTheme.dimens.spaceXL)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .testTag(tag = HelpItemTestTags.HELP_ITEM_HELP_BUTTON),
        tint = YooTheme.colors.theme.icon.symbolDefault
    )
}
