/*
 * Shows one validation line: a check icon followed by text. When enabled is false both are drawn
 * in the secondary colour; otherwise the icon uses the default symbol colour and the text the
 * primary colour.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun ValidateTextView(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.semantics(false) {
            if (!enabled) {
                disabled()
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_apply_m),
            contentDescription = null,
            tint = if (enabled) YooTheme.colors.theme.icon.symbolDefault else YooTheme.colors.type.secondary
        )
        Text(
            modifier = Modifier.padding(start = YooTheme.dimens.spaceXS),
            text = text,
            color = if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.secondary,
            style = YooTheme.typography.body,
        )
    }
}
