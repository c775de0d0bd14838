/*
 * Keeps a flag, an optional label and an optional hint. Invoked inside an animated-visibility
 * scope, it shows one of them as single-line placeholder text in ghost colour.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

private class LabelOrHintText(
    private val labelOnPlaceholder: Boolean,
    private val label: String?,
    private val hint: String?,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // A true flag selects the label, otherwise the hint. If the chosen string is null, the
        // text is empty, with no fallback to the other one.
        Text(
            text = (if (labelOnPlaceholder) label else hint) ?: "",
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceXS),
            color = YooTheme.colors.type.ghost,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.body,
        )
    }
}
