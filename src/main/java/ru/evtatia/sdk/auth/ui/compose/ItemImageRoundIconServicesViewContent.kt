/*
 * Renders a clickable list row with a left image, a one-line title and a stack of overlapping
 * round service logos on the right. The class only holds its constructor values, and Content()
 * builds the whole layout from them. After each layout pass, the inner row writes its measured
 * width into a remembered state. That state then caps how wide the logo stack may grow on the next
 * recomposition.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import colors.getPrimaryColor

import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * List item content with a left image, a title and the overlapping logos of [services].
 */
class ItemImageRoundIconServicesViewContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val leftImageUrl: String,
    private val title: String,
    private val services: List<Service>
) {


    /**
     * Must be called from a composition, since it reads YooTheme and LocalDensity and uses
     * remember; each call lays out the whole row from the constructor values.
     */
    @Composable
    fun Content() {
        // The clickable modifier comes before the start padding, so the ripple and touch area
        // cover the padded edge as well; when enabled is false, both clicks and ripple are off.
        Row(
            modifier = modifier
                .testTag("ListItem.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The left image sits outside the Box, so it is left out of the width that sets the
            // logo cap.
            LeftImage(leftImageUrl)

            Box(modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
                contentAlignment = Alignment.TopStart) {

                // This starts at Float.MAX_VALUE, so before the first layout the logo box has no
                // real width limit; the layout callback below then replaces it, which triggers a
                // recomposition.
                var maxWidth by remember {
                    mutableStateOf(Float.MAX_VALUE)
                }
                // This is pixels per dp and turns the measured pixel width into dp; for example, a
                // 720 px row at density 2 gives 720 * 0.5 / 2 = 180 dp.
                val density = LocalDensity.current.density

                // The end padding is placed before fillMaxWidth, so the measured width, and with
                // it the logo cap, excludes that padding.
                Row(
                    modifier = Modifier.padding(end = YooTheme.dimens.spaceM).fillMaxWidth().onGloballyPositioned {
                        // Logos may take at most half of the row width
                        maxWidth =  it.size.width * 0.5f / density

                    }.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight(1f), the title is measured after the logo box and gets only the
                    // width that is left, so long titles end in an ellipsis instead of pushing the
                    // logos out.
                    androidx.compose.material.Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f)
                            .alpha(if (enabled) 1f else 0.3f),
                        color = YooTheme.getPrimaryColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = YooTheme.typography.bodyMedium
                    )


                    // The logo box is aligned to the row's top and dimmed to 0.3 alpha when
                    // disabled, like the title. In the loop below, each logo's end padding grows
                    // with its index. With three services, the first one is drawn last with 2 ×
                    // space2XL end padding, so it is pushed furthest left.
                    Box(
                        modifier = Modifier
                            .height(YooTheme.dimens.iconViewMediumSize)
                            .alpha(if (enabled) 1f else 0.3f)
                            .widthIn(max = maxWidth.dp)
                            .padding(start = YooTheme.dimens.spaceXS)
                            .align(Alignment.Top),
                        contentAlignment = Alignment.Center
                    ) {
                        // Drawn in reverse so the first service ends up on top, shifted by its index
                        services.asReversed().forEachIndexed { index, service ->
                            AsyncImage(
                                model = service.logoUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = (YooTheme.dimens.space2XL * index))
                                    .size(YooTheme.dimens.imageSizeS)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )

                        }
                    }
                }
            }
        }

        }

}
