/*
 * Draws a clickable list row with a title, a trailing value slot, a horizontal progress bar, an
 * optional subtitle and an optional divider. The class is itself a composable function type, so
 * callers invoke an instance like a function. Two caller-owned MutableState values carry layout
 * sizes back into composition. After the title row is positioned, half its width in dp goes into
 * textMaxWidth, which caps the value slot. After the track is positioned, its width in dp goes
 * into progressWidth, and the filled bar is drawn at that width times progress. So the first frame
 * uses the caller's initial values, and later frames use the measured ones.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * density is taken as pixels per dp and is used to turn pixel sizes into dp. progress is a
 * fraction of the track width.
 */
internal class ItemProgressView2(
    private val modifier: Modifier,
    private val onClick: (() -> Unit),
    private val hasDivider: Boolean,
    private val density: Float,
    private val subtitle: String?,
    private val textMaxWidth: MutableState<Float>,
    private val title: String,
    private val value: @Composable BoxScope.() -> Unit,
    private val progressWidth: MutableState<Float>,
    private val progress: Float
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Remembered so the same interaction source, and with it the ripple state, is kept across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // clickable comes before padding in the chain, so the start padding is also part of the
        // touch and ripple area.
        Box(
            modifier = modifier
                .testTag("ItemProgressView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart
        ) {
            // The column supplies the end padding, because the root only pads the start edge.
            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The callback is remembered with density as its key, so a new lambda is made only
                // when density changes. It sends the row's measured width into textMaxWidth.
                Row(
                    modifier = Modifier.onGloballyPositioned(
                        remember(density) {
                            { layoutCoordinates: LayoutCoordinates ->
                                onTitleLaidOut(
                                    density = density,
                                    textMaxWidth = textMaxWidth,
                                    coordinates = layoutCoordinates
                                )
                            }
                        }
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the title whatever width the value box leaves free, and
                    // cuts it to one ellipsized line.
                    Text(
                        text = title,
                        modifier = Modifier
                            .testTag("ItemProgressView.title")
                            .weight(1f),
                        style = YooTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The value slot is capped at half the row width. For example, a 300 px row at
                    // density 2 is 150 dp wide, so the cap is 75 dp.
                    Box(
                        modifier = Modifier
                            .widthIn(max = textMaxWidth.value.dp)
                            .padding(start = YooTheme.dimens.spaceXS),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        value()
                    }
                }
                // This box is the track, in the border colour. Its measured width is stored in
                // progressWidth, which sizes the fill below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = YooTheme.dimens.spaceS)
                        .height(YooTheme.dimens.progressHeight)
                        .background(YooTheme.colors.background.border)
                        .onGloballyPositioned(
                            remember(density) {
                                { layoutCoordinates: LayoutCoordinates ->
                                    onProgressLaidOut(
                                        density = density,
                                        progressWidth = progressWidth,
                                        coordinates = layoutCoordinates
                                    )
                                }
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The filled part starts at the left edge. For example, a 200 dp track with
                    // progress 0.25 gives a 50 dp bar.
                    Spacer(
                        modifier = Modifier
                            .width((progressWidth.value * progress).dp)
                            .height(YooTheme.dimens.progressHeight)
                            .background(YooTheme.getTintColor())
                    )
                }
                // Only a null subtitle skips this Text; an empty string is still laid out with its
                // top padding.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .testTag("ItemProgressView.subtitle")
                            .padding(top = YooTheme.dimens.spaceXS),
                        color = YooTheme.getSecondaryColor(),
                        style = YooTheme.typography.caption1
                    )
                }
            }
            // The divider is the last child of the root Box, after the column.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }

    companion object {

        internal fun onProgressLaidOut(
            density: Float,
            progressWidth: MutableState<Float>,
            coordinates: LayoutCoordinates
        ) {
            // Int divided by Float gives a Float in dp. For example, 600 px at density 3.0 gives
            // 200 dp.
            progressWidth.value = coordinates.size.width / density
        }

        internal fun onTitleLaidOut(
            density: Float,
            textMaxWidth: MutableState<Float>,
            coordinates: LayoutCoordinates
        ) {
            // Stores half the row's width in dp. For example, a 400 px row at density 2.0 gives
            // 100 dp.
            textMaxWidth.value = coordinates.size.width.toFloat() * 0.5f / density
        }

    }
}
