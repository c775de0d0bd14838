/*
 * Renders a full-width list row with a label on the left and a subtitle pushed to the right,
 * optionally followed by an image and a thin divider. ItemDataView only forwards to ItemTextView,
 * with no image, no divider and the primary color as its default color. ItemTextView measures its
 * padded row and feeds that width back as the label's maximum width. As a result, the label is
 * bounded only after the first layout pass.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun ItemDataView(
    label: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.getPrimaryColor(),
    isDisabled: Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This passes ItemDataView's own color default, so ItemTextView's tint-color default is never
    // used on this path.
    ItemTextView(
        label = label,
        subtitle = subtitle,
        modifier = modifier,
        color = color,
        painter = null,
        isDisabled = isDisabled,
        isDivider = false,
        isClickable = isClickable,
        onClick = onClick,
    )
}

@Composable
fun ItemTextView(
    label: String,
    subtitle: String,
    modifier: Modifier,
    color: Color = YooTheme.getTintColor(),
    painter: Painter? = null,
    isDisabled: Boolean = false,
    isDivider: Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Widest the label may be, in pixels; unbounded until the row is measured.
    var labelMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    // Pixels per dp, used below to turn the measured pixel width back into dp.
    val density = LocalDensity.current.density
    RippleTheme(RippleType.Colored) {
        // Clicks and the ripple apply to the whole column, including the divider, and only when
        // isClickable is true. The disabled alpha of 0.5 dims every child.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = isClickable, onClick = onClick)
                .alpha(if (isDisabled) 0.5f else 1f),
        ) {
            // onSizeChanged sits after padding, so it reports the width inside the 16 dp side
            // padding. For example, a 720 px row at density 2 reports 656 px, which caps the label
            // at 328 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .onSizeChanged { labelMaxWidth = it.width.toFloat() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // On the first pass, Float.MAX_VALUE / density leaves the label effectively
                // unbounded. The measured width then triggers a recomposition.
                BasicText(
                    text = label,
                    modifier = Modifier.widthIn(max = (labelMaxWidth / density).dp),
                    style = TextStyle(color = color),
                )
                // The weighted spacer takes whatever width the label, subtitle and image leave,
                // which pushes the subtitle and image to the right edge.
                Spacer(Modifier.weight(1f))
                BasicText(
                    text = subtitle,
                    style = TextStyle(color = color),
                )
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                if (painter != null) {
                    Image(painter = painter, contentDescription = null)
                }
            }
            // The divider sits below the padded row, spans the full width and uses the text color
            // at 12% alpha.
            if (isDivider) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color.copy(alpha = 0.12f)),
                )
            }
        }
    }
}
