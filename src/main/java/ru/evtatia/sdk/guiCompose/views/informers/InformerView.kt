/*
 * Lays out an optional leading icon and a caption in a row, centred vertically, both in the
 * secondary text colour.
 */
package ru.evtatia.sdk.guiCompose.views.informers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** A one-line informer: its icon and message. */
@Composable
fun InformerView(title: String, modifier: Modifier = Modifier, startIcon: Painter? = null) {
    Row(modifier.testTag(InformerTestTags.INFORMER_ROOT), verticalAlignment = Alignment.CenterVertically) {
        // The end padding belongs to the icon, so with no icon the message starts at the row's
        // edge with no gap.
        if (startIcon != null) Icon(startIcon, null, Modifier.padding(end = YooTheme.dimens.spaceS), tint = YooTheme.colors.type.secondary)
        Text(title, Modifier.testTag(InformerTestTags.INFORMER_MESSAGE), style = YooTheme.typography.caption1, color = YooTheme.colors.type.secondary)
    }
}
