/*
 * Two composables draw a list row with a title or subtitle on the left, custom content on the
 * right and an optional horizontal progress fill. ItemDetailProgressView puts a one-line value
 * text into the content slot and passes its other arguments to ItemProgressView. ItemProgressView
 * records its own measured size in dp in remembered state and uses it to size the title and the
 * progress track. The track appears only after the first measurement. A small tint marker is shown
 * when changedDefault is true or progress is positive.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Progress list item that shows [value] as its right-side content.
 */
@Composable
fun ItemDetailProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    changedDefault: Boolean = false,
    onClick: () -> Unit = {}
) = ItemProgressView(
    title,
    modifier,
    subtitle,
    progress,
    changedDefault,
    onClick
) {
    // ItemProgressView aligns this text to the end of the row with 16 dp of horizontal padding.
    // Long values are cut with an ellipsis.
    Text(
        value, Modifier.testTag("ItemProgressView.value"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.bodyMedium
    )
}

/**
 * The content lambda runs in BoxScope, so it can call align. Progress values outside 0..1 are
 * clamped when the fill is drawn.
 */
@Composable
fun ItemProgressView(
    title: String,
    modifier: Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    changedDefault: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Float.MAX_VALUE means "not measured yet". Before the first measurement, the title width is
    // clamped down to 160 dp.
    val itemWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // This height stays at the sentinel until onSizeChanged runs, which keeps the progress track
    // hidden until then.
    val itemHeight = remember { mutableStateOf(Float.MAX_VALUE) }
    // This is the pixels-per-dp factor used to turn the measured pixel sizes into dp.
    val density = LocalDensity.current.density
    RippleTheme(RippleType.Colored) {
        // The row accepts clicks only while changedDefault is true. Otherwise onClick is never
        // called.
        Box(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .onSizeChanged {
                    // Dividing pixels by density gives dp; for example, 1080 px at density 3.0 is
                    // 360 dp. Writing the state causes recomposition with the new size.
                    itemWidth.value = it.width.toFloat() / density
                    itemHeight.value = it.height.toFloat() / density
                }
                .clickable(
                    onClick = onClick,
                    enabled = changedDefault,
                    indication = ripple(bounded = true, color = YooTheme.colors.background.actionRipple),
                    interactionSource = remember { MutableInteractionSource() }
                )
        ) {
            // This fixed 48 dp band is centered vertically inside the outer box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.Center),
            ) {
                // A subtitle replaces the title and uses the secondary color. The measured width
                // is clamped to 96..160 dp, so a 360 dp row gives 160 and an 80 dp row gives 96.
                // Because padding comes before width, the 16 and 24 dp insets sit outside that
                // width.
                Text(
                    subtitle ?: title,
                    Modifier
                        .testTag("ItemProgressView.title")
                        .padding(
                            start = 16.dp,
                            end = 24.dp
                        )
                        .align(Alignment.CenterStart)
                        .width(itemWidth.value.coerceIn(96f, 160f).dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = YooTheme.typography.body.copy(
                        color = if (subtitle != null) YooTheme.colors.type.secondary
                        else YooTheme.colors.type.primary
                    )
                )
                // The right-hand slot is end-aligned, so its content can overlap the title on
                // narrow rows.
                Box(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 16.dp)

                ) {
                    content()
                }
            }
            // This is skipped when progress is zero or negative, and also before a real height has
            // been measured.
            if (progress > 0 && itemHeight.value != Float.MAX_VALUE) {
                // The track is the measured size capped at 256 by 48 dp and centered; a 360 by 56
                // dp row gives a 256 by 48 track.
                BoxWithConstraints(
                    Modifier
                        .size(
                            itemWidth.value.coerceIn(0f, 256f).dp,
                            itemHeight.value.coerceIn(0f, 48f).dp
                        )
                        .background(YooTheme.colors.theme.tintGhost)
                        .align(Alignment.Center)
                ) {
                    // The fill is maxWidth times the clamped progress; for example, 256 dp times
                    // 0.25 is 64 dp.
                    Box(
                        Modifier
                            .testTag("ItemProgressView.progress")
                            .background(color = YooTheme.colors.theme.tint)
                            .size(
                                (maxWidth * progress.coerceIn(0f, 1f)),
                                maxHeight
                            )
                    )
                }
            }
            // This 11 dp tint marker is drawn last, so it appears on top of the title and the
            // track.
            if (changedDefault || progress > 0) Box(
                modifier = Modifier
                    .size(11.dp)
                    .background(color = YooTheme.colors.theme.tint)
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, top = 2.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }
}
