/*
 * A closed set of element variants, each carrying only the data it needs: an icon with optional
 * tint and badge, a tag, a detail with optional subvalue, a link with optional color, or a
 * data-free marker.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

sealed class RightElement {

    data class Icon(
        val painter: Painter,
        val tint: Color? = null,
        val badgePainter: Painter? = null
    ) : RightElement()

    /**
     * Bonus and Action hold no data, so one shared instance stands for each and they compare by
     * identity.
     */
    object Bonus : RightElement()

    data class Tag(
        val value: String,
        val enabled: Boolean = true,
        val tagButtonType: TagButtonType = TagButtonType.NORMAL
    ) : RightElement()

    data class Detail(
        val value: String,
        val subvalue: String? = null
    ) : RightElement()

    data class Link(
        val value: String,
        val valueColor: Color? = null
    ): RightElement()

    object Action: RightElement()
}
